/*
 * Adds one extra switch preference to the inherited more-options category and keeps it in step
 * with the more-options view model. onEnabledStateChanged builds the switch, adds it to
 * moreOptionsPreferenceCategory, recomputes category visibility and only then starts observing UI
 * state, so later Success emissions always find the switch set. Toggling the switch sends 1 or 0
 * to updateSelectedModes.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.viewmodel.main.moreoptions.MoreOptionsUiState
import app.logging.Logger
import resources.DialogStrings
import state.ViewState

class ClockWakeUpMoreOptionsComponent(
    parentFragment: PreferenceFragmentCompat,
    packageName: String,
    configurationGroupType: ConfigurationGroupType,
) : MoreOptionsComponent(parentFragment, packageName, configurationGroupType) {
    private lateinit var alarmDismissedPreference: SwitchPreference

    /**
     * Needs onEnabledStateChanged to have run first, or the lateinit alarmDismissedPreference
     * throws.
     */
    override fun onMenuStateUpdated(enabled: Boolean) {
        super.onMenuStateUpdated(enabled)
        alarmDismissedPreference.y0(enabled)
    }

    override fun onEnabledStateChanged(enabled: Boolean) {
        super.onEnabledStateChanged(enabled)
        // The preference is created before observing, but the observer still guards against the
        // uninitialized case.
        initAlarmDismissedPreference()
        observeData()
    }

    private fun observeData() {
        observeStateOnStarted(
            getMoreOptionsViewModel().getUiState(),
        ) { viewState: ViewState ->
            Logger.debug("uiState: $viewState")
            if (viewState is ViewState.Success && ::alarmDismissedPreference.isInitialized) {
                // The cast throws ClassCastException if a Success carries anything other than
                // MoreOptionsUiState.
                val uiState = viewState.data as MoreOptionsUiState
                alarmDismissedPreference.Z0(uiState.alarmDismissed)
            }
        }
    }

    private fun initAlarmDismissedPreference() {
        Logger.debug("initAlarmDismissedPreference")

        alarmDismissedPreference =
            SwitchPreference(context).apply {
                Q0(context.getString(DialogStrings.more_options_alarm_dismissed_menu_title))
                N0(context.getString(DialogStrings.more_options_alarm_dismissed_menu_description))

                M0(false)
                Z0(false)

                J0(2)

                // A toggle to true sends 1 and a toggle to false sends 0; a non-Boolean newValue
                // would fail the cast.
                setOnPreferenceChangeListener { _, newValue ->
                    getMoreOptionsViewModel().updateSelectedModes(if (newValue as Boolean) 1 else 0)
                    // Returning true lets the switch keep the new value instead of reverting it.
                    true
                }
                y0(enabled)
            }

        // Visibility is recomputed after adding, because it depends on this preference.
        moreOptionsPreferenceCategory.Z0(alarmDismissedPreference)
        updateCategoryVisibility()
    }

    override fun updateCategoryVisibility() {
        // The non-short-circuit or evaluates both Q() calls every time, and the combined result is
        // passed to the category's R0.
        val isVisible =
            moreOptionsPreferenceCategory.Q() or
                alarmDismissedPreference.Q()
        moreOptionsPreferenceCategory.R0(isVisible)
    }
}
