package com.samsung.android.service.stplatform.ui.common.view.permission

import android.content.Context
import android.location.LocationManager
import android.os.Build
import app.location.LocationSettings

/**
 * Whether the permission check of a request type would pass at once (AllPermissionCheckState's
 * rules): for the call widget (type 0) GPS on, background location, nearby scanning and phone.
 */
object PermissionStateUtils {
    fun isPermissionSatisfied(context: Context, requestType: Int): Boolean {
        check(requestType == 0) { "argument is invalid" }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled("gps") &&
            LocationSettings.hasBackgroundLocationPermission(context) &&
            (Build.VERSION.SDK_INT < 31 || context.checkSelfPermission("android.permission.BLUETOOTH_SCAN") == 0) &&
            context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0
    }
}
