/*
 * Reads the location and device type from the fragment arguments and runs a device-type permission
 * check once the view exists. checkLocationPermission runs a second check that also covers the
 * location.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment

import android.os.Bundle
import android.view.View

class CallNotificationSettingFragment : CallSettingFragment() {
    lateinit var locationId: String
    private lateinit var deviceType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If arguments is null, both lateinit fields stay unset and onViewCreated throws when it
        // reads deviceType; a missing key gives an empty string.
        arguments?.apply {
            locationId = getString("locationId", "")
            deviceType = getString("deviceType", "")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        getPermissionComponent().doPermissionCheck(deviceType = deviceType)
    }

    fun checkLocationPermission() {
        // The callback is set before the check so that this check's result reaches the location
        // listener.
        getPermissionComponent().resultCallback = CallNotificationLocationPermissionListener(this)
        getPermissionComponent().doPermissionCheck(locationId = locationId, deviceType = deviceType)
    }
}
