/*
 * Handles the geolocation switch and the result of the location permission request for a
 * MoreOptionsComponent. Turning the switch off is always applied at once. Turning it on is applied
 * only when background location permission is held and the pending location is granted. Otherwise
 * it starts the component's permission check and rejects the change, and onResult later writes the
 * outcome through the view model.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.preference.Preference
import com.samsung.android.service.stplatform.ui.common.view.permission.PermissionCallback
import app.location.LocationSettings
import app.logging.Logger

class GeolocationPreferenceListener(
    private val component: MoreOptionsComponent,
) : Preference.OnPreferenceChangeListener,
    PermissionCallback {
    /**
     * The raw result is written, so a denied permission stores false.
     */
    override fun onResult(result: Boolean) {
        Logger.info("Permission result = $result")
        component.moreOptionsViewModel.updateLocationRestrictionValue(result, true)
    }

    override fun onPreferenceChange(
        preference: Preference,
        newValue: Any?,
    ): Boolean {
        // A null or non-Boolean value throws here.
        val isGeolocationChecked = newValue as Boolean

        val isGeolocationValueChanged: Boolean
        if (isGeolocationChecked) {
            Logger.debug("current location ID ${component.moreOptionsViewModel.pendingLocationId}, isGeolocationAvailable ${component.isLocationGranted(component.moreOptionsViewModel.pendingLocationId)}")
            // Permission type 1 is the one required before geolocation can be enabled
            if (LocationSettings.hasBackgroundLocationPermission(component.fragment.requireActivity()) && component.isLocationGranted(component.moreOptionsViewModel.pendingLocationId)) {
                component.moreOptionsViewModel.updateLocationRestrictionValue(isGeolocationChecked, true)
                isGeolocationValueChanged = true
            } else {
                // Returning false leaves the switch unchanged; the outcome arrives later through
                // onResult.
                component.doPermissionCheck(locationId = component.moreOptionsViewModel.pendingLocationId)
                isGeolocationValueChanged = false
            }
        } else {
            component.moreOptionsViewModel.updateLocationRestrictionValue(isGeolocationChecked, true)
            isGeolocationValueChanged = true
        }
        return isGeolocationValueChanged
    }
}
