/*
 * Serves as both the click listener and the change listener of the sleep LED light switch row. A
 * click always navigates to the detail destination. A toggle made while the row still shows the
 * component's defaultDescription is turned into navigation: it is logged as off and rejected. Any
 * other toggle updates the switch, the sleep control of the configuration group and the summary,
 * then logs the new state.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.preference.Preference
import app.menu.DeviceMenuLogger
import androidx.navigation.fragment.NavHostFragment

class LedLightSettingListener(
    private val component: LedLightSettingMainComponent,
) : Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        with(component) {
            NavHostFragment.findNavController(parentFragment).navigate(navController)
        }
        return true
    }

    override fun onPreferenceChange(
        preference: Preference,
        newValue: Any?,
    ): Boolean {
        val isEnabled = newValue as Boolean
        with(component) {
            // Returning false keeps the switch as it was, so the row never turns on from this
            // state.
            if (preference.summary == defaultDescription) {
                DeviceMenuLogger.sendLedStatusEvent(fragment.requireContext(), false)
                NavHostFragment.findNavController(component.parentFragment).navigate(component.navController)
                return false
            }
            updateSwitch(isEnabled, preference.summary)
            // If no configuration group is found, the sleep control is skipped, but the summary
            // refresh and logging still run.
            ledLightViewModel.findConfigurationGroup()?.enableSleepControl(isEnabled)
            ledLightViewModel.updateSummary()
            DeviceMenuLogger.sendLedStatusEvent(fragment.requireContext(), isEnabled)
            return true
        }
    }
}
