/*
 * Exposes a location permission check to other fragments through the fragment result API. onCreate
 * reads the location and device type from the arguments. onViewCreated makes an initial permission
 * request with the device type alone. checkLocationPermission asks again with both values and
 * posts the outcome once.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.notificationsetting.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult

class CallNotificationSettingFragment : NotificationSettingFragmentBase() {
    lateinit var locationId: String
    private lateinit var deviceType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields stay uninitialized, and reading deviceType in
        // onViewCreated would then throw.
        arguments?.let { bundle ->
            locationId = bundle.getString("locationId", "")
            deviceType = bundle.getString("deviceType", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionComponent.requestPermission(deviceType = deviceType)
    }

    // Reports the location permission result as the "permission" fragment result.
    fun checkLocationPermission() {
        permissionComponent.apply {
            // The result bundle holds one Boolean under "location", posted under the "permission"
            // key.
            setGeolocationListener { permission ->
                val result = Bundle().apply {
                    putBoolean("location", permission)
                }
                setFragmentResult("permission", result)
                // Swapping in a no-op after the first answer keeps later permission callbacks from
                // posting the result again.
                setGeolocationListener {}
            }
            requestPermission(deviceType = deviceType, locationId = locationId)
        }
    }

    /**
     * Always false.
     */
    override fun isPermissionRequired(): Boolean {
        return false
    }

    companion object
}
