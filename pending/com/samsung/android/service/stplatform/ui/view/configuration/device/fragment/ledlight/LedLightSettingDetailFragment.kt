/*
 * Shows an LED light settings screen and ties the activity's main switch bar to the enabled state
 * held by LedLightSettingDetailViewModel. addComponents creates the detail component and adds its
 * preference category to the screen. onViewCreated then registers on the switch, mirrors the view
 * model's enabled flag into it while resumed, and calls prepareView, which relies on that
 * component already existing. Flipping the switch records the toggle in LedLightPreferences and
 * passes the new value to the view model.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.fragment.ledlight

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SeslSwitchBar
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.LedLightSettingDetailComponent
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.ledlight.LedLightListState
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.ledlight.LedLightSettingDetailViewModel
import app.logging.Logger
import state.ViewState
import util.LedLightPreferences

class LedLightSettingDetailFragment :
    CallSettingDeviceEntry() {
    private val viewModel by viewModels<LedLightSettingDetailViewModel>()

    private lateinit var ledLightSettingDetailComponent: LedLightSettingDetailComponent
    private lateinit var mainSwitch: SeslSwitchBar

    override fun addComponents() {
        addLedLightSettingDetailComponent()
    }

    override fun onDestroyView() {
        // The switch bar belongs to the activity, so without this removal it would keep calling
        // into this fragment after its view is gone.
        mainSwitch.removeOnSwitchChangeListener(switchChangeListener)
        super.onDestroyView()
    }

    override fun isBackPressHandled() = true

    override fun setupBackPressHandler() {
        // The component is refreshed before navigating up, so it is updated before the screen is
        // left.
        ledLightSettingDetailComponent.setBackPressCallback {
            ledLightSettingDetailComponent.refresh()
            findNavController().navigateUp()
        }
    }

    private fun addLedLightSettingDetailComponent() {
        Logger.log("addLedLightSettingDetailComponent")
        ledLightSettingDetailComponent = LedLightSettingDetailComponent(fragment = this)
        preferenceScreen.addPreference(ledLightSettingDetailComponent.createLedPreferenceCategory())
    }

    private fun prepareView() {
        Logger.log("prepareView")
        ledLightSettingDetailComponent.prepareView(isAttached = true)
    }

    private fun onMainSwitchChanged(
        switchCompat: SwitchCompat,
        isChecked: Boolean,
    ) {
        val context = requireContext()
        LedLightPreferences.onToggled(context)
        // The view model receives the switch's new value, not the opposite of the current state.
        viewModel.setEnabled(isChecked)
    }

    /**
     * Kept in a field so the instance added in onViewCreated is the same one removed in
     * onDestroyView.
     */
    private val switchChangeListener = SeslSwitchBar.OnSwitchChangeListener(::onMainSwitchChanged)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        mainSwitch =
            requireActivity()
                .findViewById<SeslSwitchBar>(R.id.main_switch)
                .apply {
                    switch.setOnCheckedChangeListener(this)
                    addOnSwitchChangeListener(switchChangeListener)
                }

        observeState(viewModel.uiState, Lifecycle.State.RESUMED) { uiState ->
            if (uiState is ViewState.Success<*>) {
                // Success data must be a LedLightListState, otherwise the cast throws.
                val enabled = (uiState.data as LedLightListState).enabled
                mainSwitch.setChecked(enabled)
            }
        }
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, once the view setup is done.
        prepareView()
    }

    override fun getTitle(): String = getString(R.string.led_light_setting_title)
}
