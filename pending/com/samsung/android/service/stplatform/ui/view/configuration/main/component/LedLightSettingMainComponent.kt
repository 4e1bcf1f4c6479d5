package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SeslSwitchPreferenceScreen
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.ledlight.LedLightSettingMainViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.ledlight.LedLightSettingState
import helper.ComponentHelper
import app.logging.Logger
import resources.R
import scene.SceneService
import state.ViewState

/**
 * Preference UI component for the LED light setting on the main preference screen.
 *
 * @param parentFragment The parent fragment for accessing NavController and ViewModels.
 * @param ledLightSettingDetailNavDirections The NavDirections for navigation to the detail fragment
 */
class LedLightSettingMainComponent constructor(
    private val parentFragment: PreferenceFragmentCompat,
    private val ledLightSettingDetailNavDirections: NavDirections,
) : PreferenceBaseComponent(parentFragment) {
    private val viewModel: LedLightSettingMainViewModel by parentFragment.viewModels()
    private val clickListener = Preference.OnPreferenceClickListener { onSettingClick(it) }
    private val changeListener = Preference.OnPreferenceChangeListener { pref, obj -> handlePreferenceChange(pref, obj) }

    /**
     * Assigned only in makePreference, which must run before the observer in prepareView fires.
     */
    private lateinit var ledLightSettingPreferenceCategory: PreferenceCategory
    /**
     * Assigned only in applyState, so updatePreference throws if it is called before the first
     * state arrives.
     */
    private lateinit var ledLightSettingPreference: SeslSwitchPreferenceScreen

    private fun onSettingClick(preference: Preference): Boolean {
        NavHostFragment.findNavController(parentFragment).navigate(
            ledLightSettingDetailNavDirections,
        )
        // Returning true marks the click as handled.
        return true
    }

    private fun handlePreferenceChange(
        pref: Preference,
        newValue: Any?,
    ): Boolean {
        // A null or non-Boolean value throws here.
        val isChecked = newValue as Boolean
        // When the current value matches the default description, the toggle is refused by
        // returning false, so the switch keeps its old state. Comparing with the default text is
        // the only test for this case.
        if (pref.G() == getDefaultDescription()) {
            // Nothing configured yet: keep the switch off and open the detail screen instead
            ComponentHelper.instance.updateLedLightEnabled(context, false)
            NavHostFragment.findNavController(parentFragment).navigate(
                ledLightSettingDetailNavDirections,
            )
            return false
        }
        // The row is redrawn before the new state is stored in the view model and passed to
        // ComponentHelper.
        updatePreference(pref.G(), isChecked)
        viewModel.setLedLightEnabled(isChecked)
        ComponentHelper.instance.updateLedLightEnabled(context, isChecked)
        return true
    }

    /**
     * Initializes the preference view by setting up observers and updating the UI.
     */
    override fun prepareView(isEntryType: Boolean) {
        Logger.instance.log("prepareView(): $isEntryType")
        observeStateOnStarted(
            viewModel.getSummaryFlow(),
        ) { uiState ->
            Logger.instance.log("uiState: $uiState")
            ledLightSettingPreferenceCategory.h1()
            val data =
                when (uiState) {
                    is ViewState.Success -> uiState.value
                    else -> LedLightSettingState(getDefaultDescription())
                }
            applyState(data)
        }
    }

    fun reload() {
        // The refreshed summary reaches the row through the observer set up in prepareView.
        viewModel.refresh()
    }

    private fun applyState(data: LedLightSettingState) {
        ledLightSettingPreferenceCategory.R0(data.title)
        // Every emission builds a new switch row, reusing the same listeners, and replaces the
        // previous reference.
        ledLightSettingPreference =
            SeslSwitchPreferenceScreen(context).apply {
                R0(data.title)
                P0(R.string.led_light_setting_title)
                K0(false)
                N0(getDefaultDescription())
                A0(R.drawable.ic_light_bulb_gray)
                I0(clickListener)
                H0(changeListener)
            }
        ledLightSettingPreferenceCategory.Z0(ledLightSettingPreference)
        // An empty description is shown as the default text.
        updatePreference(
            data.description.ifEmpty { getDefaultDescription() },
            data.enabled,
        )
    }

    /**
     * Updates the preference UI with the provided summary content.
     *
     * @param description The text value to set as the preference summary
     * @param isChecked Whether the LED light is switched on
     */
    private fun updatePreference(
        description: CharSequence,
        isChecked: Boolean,
    ) {
        ledLightSettingPreference.apply {
            A0(if (isChecked) R.drawable.ic_light_bulb_color else R.drawable.ic_light_bulb_gray)
            Z0(isChecked)
            N0(description)
            w0(SceneService(context).colorFor(isChecked))
        }
    }

    private fun getDefaultDescription(): String = context.getString(R.string.led_light_setting_default_description)

    /**
     * Creates the main preference category for the preference screen.
     *
     * @return PreferenceCategory instance with basic configuration applied
     */
    override fun makePreference(): Preference =
        PreferenceCategory(context)
            .apply {
                R0(false)
                Logger.instance.log("makePreference")
            }.also { ledLightSettingPreferenceCategory = it }
}
