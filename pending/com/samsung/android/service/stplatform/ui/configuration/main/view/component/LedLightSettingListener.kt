package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.preference.Preference
import app.menu.DeviceMenuLogger
import emoji.AuthUtils

/**
 * A single instance can serve as both the click listener and the change listener for the LED light
 * switch.
 */
internal class LedLightSettingListener(
    private val component: LedLightSettingMainComponent,
) : Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        with(component) {
            AuthUtils.findNavController(parentFragment).navigate(navController)
        }
        // True marks the click as handled once the detail destination has been opened.
        return true
    }

    override fun onPreferenceChange(
        preference: Preference,
        newValue: Any?,
    ): Boolean {
        // Unchecked cast: a non-Boolean value throws ClassCastException.
        val isEnabled = newValue as Boolean
        with(component) {
            // In this case the change is rejected, false is logged, and the user is sent to the
            // detail screen.
            if (preference.g() == defaultDescription) {
                DeviceMenuLogger.sendLedStatusEvent(fragment.requireContext(), false)
                AuthUtils.findNavController(component.parentFragment).navigate(component.navController)
                return false
            }
            updateSwitch(isEnabled, preference.g())
            // If no configuration group is found, sleep control is not changed, but the save below
            // still runs.
            ledLightViewModel.findConfigurationGroup()?.enableSleepControl(isEnabled)
            ledLightViewModel.saveConfiguration()
            DeviceMenuLogger.sendLedStatusEvent(fragment.requireContext(), isEnabled)
            return true
        }
    }
}
