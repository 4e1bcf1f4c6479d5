package app.analytics

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.salogging.configuration.RoutineMode

/**
 * Analytics helpers: the package and provider calls that the SDK side (com.samsung.android.sdk.stkit) makes and the
 * analytics key builders that the app/menu registries use.
 */
public abstract class SaLogHelper {
    public companion object {
        @JvmStatic
        fun buildPackageKey(packageName: String, groupType: ConfigurationGroupType): String {
            // Routines keys group every group type into START, NOT_DEFINED or END, so all start
            // types share one key. Other packages append the group type's string form to the
            // package name.
            return if (packageName == PackageName.ROUTINES.fullName) {
                val mode = when (groupType) {
                    ConfigurationGroupType.BedTime,
                    ConfigurationGroupType.SleepTime,
                    ConfigurationGroupType.DrivingStart,
                    ConfigurationGroupType.HomeStart,
                    ConfigurationGroupType.WorkoutStart,
                    ConfigurationGroupType.OfficeStart,
                    ConfigurationGroupType.RoutineStart ->
                        RoutineMode.START
                    ConfigurationGroupType.NotDefined ->
                        RoutineMode.NOT_DEFINED
                    else ->
                        RoutineMode.END
                }
                PackageName.ROUTINES.fullName + mode
            } else "$packageName$groupType"
        }

        @JvmStatic
        fun buildRoutineName(mode: RoutineMode): String =
            PackageName.ROUTINES.fullName + mode

        /** Reports a log that could not be built (the screens' screen-view logs). */
        @JvmStatic
        fun logError(message: String) {
            Log.e("SaLogHelper", message)
        }

        @JvmStatic
        fun Context.getApplicationInfoOrNull(packageName: String?): ApplicationInfo? {
            return runCatching {
                // API 33 and above take the ApplicationInfoFlags overload. Older levels use the
                // int flags. Any failure is logged and turns into null.
                if (Build.VERSION.SDK_INT >= 33) {
                    packageManager.getApplicationInfo(packageName.orEmpty(),
                        PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
                } else {
                    packageManager.getApplicationInfo(packageName.orEmpty(), PackageManager.GET_META_DATA)
                }
            }.onFailure {
                Log.w("BrateLorKit", it)
            }.getOrNull()
        }

        @JvmStatic
        fun Context.callStplatformProvider(
            method: String?,
            arg: String?,
            extras: Bundle?
        ): Bundle? {
            // This returns null without calling when the stplatform package cannot be found.
            val isStplatformInstalled = getApplicationInfoOrNull("com.samsung.android.service.stplatform") != null
            if (!isStplatformInstalled) {
                return null
            }

            val callExtras = extras ?: Bundle()
            // The caller's package name is added unless one is already given. A non-null extras
            // bundle is changed in place.
            if (!callExtras.containsKey("package")) {
                callExtras.putString("package", packageName)
            }

            return runCatching {
                contentResolver.call(
                    Uri.parse("content://com.samsung.android.service.stplatform.provider.data.app_data"),
                    method.orEmpty(),
                    arg,
                    callExtras
                )
            }.onFailure {
                Log.w("BrateLorKit", it)
            }.getOrNull()
        }
    }
}
