package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.preference.Preference
import com.samsung.android.service.stplatform.ui.common.view.permission.PermissionCallback
import com.samsung.android.service.stplatform.ui.common.view.permission.PermissionStateUtils
import logging.DeviceConfig

class GeolocationPreferenceListener(
    private val component: MoreOptionsComponent,
) : Preference.OnPreferenceChangeListener,
    PermissionCallback {
    /**
     * The permission answer becomes the new geolocation value, so a denial turns it off.
     */
    override fun onResult(result: Boolean) {
        DeviceConfig.main.info("Permission result = $result")
        component.moreOptionsViewModel.changeGeolocation(result, true)
    }

    override fun onPreferenceChange(
        preference: Preference,
        newValue: Any?,
    ): Boolean {
        // Unchecked cast: a non-Boolean value throws ClassCastException.
        val isGeolocationChecked = newValue as Boolean

        val isGeolocationValueChanged: Boolean
        // Enabling needs both the permission and geolocation availability for the current
        // location. Otherwise a permission check starts, and false keeps the switch off until
        // onResult.
        if (isGeolocationChecked) {
            DeviceConfig.main.debug("current location ID ${component.moreOptionsViewModel.locationId}, isGeolocationAvailable ${component.isGeolocationAvailable(component.moreOptionsViewModel.locationId)}")
            // Permission type 1 is the one required before geolocation can be enabled
            if (PermissionStateUtils.isPermissionSatisfied(component.fragment.requireActivity(), 1) && component.isGeolocationAvailable(component.moreOptionsViewModel.locationId)) {
                component.moreOptionsViewModel.changeGeolocation(isGeolocationChecked, true)
                isGeolocationValueChanged = true
            } else {
                component.doPermissionCheck(locationId = component.moreOptionsViewModel.locationId)
                isGeolocationValueChanged = false
            }
        } else {
            // Turning geolocation off always applies at once, with no permission check.
            component.moreOptionsViewModel.changeGeolocation(isGeolocationChecked, true)
            isGeolocationValueChanged = true
        }
        return isGeolocationValueChanged
    }
}
