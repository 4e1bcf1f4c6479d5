package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.UserHandle
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

object LocationSettings {

    fun enableLocationForUser(context: FragmentActivity): Boolean {
        // These types must match the hidden method's parameter list exactly, or getMethod throws.
        val types = arrayOf(Boolean::class.javaPrimitiveType, UserHandle::class.java)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            val method = locationManager.javaClass.getMethod("setLocationEnabledForUser", *types)
            val args = arrayOfNulls<Any>(types.size)
            args[0] = true
            val targetUserId = android.os.Process.myUid()
            // Arguments follow the order of types: the enabled flag first, the user handle last.
            args[types.size - 1] = UserHandle.getUserHandleForUid(targetUserId)

            method.invoke(locationManager, *args)
            Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun hasBackgroundLocationPermission(context: Context): Boolean {
        val isBackgroundLocationPermissionGranted = context
            .checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        val isForegroundLocationPermissionGranted = context
            .checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Background access counts only together with fine location.
        return isBackgroundLocationPermissionGranted && isForegroundLocationPermissionGranted
    }
}
