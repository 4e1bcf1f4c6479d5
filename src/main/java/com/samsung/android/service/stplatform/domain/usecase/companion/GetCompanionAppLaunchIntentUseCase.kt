/*
 * Decides whether a companion app can be opened and builds the intent that opens it.
 * getLaunchIntent runs on Dispatchers.IO inside safeCallWithContext, which is given null as its
 * fallback. It first checks a package-specific gate based on DeviceFeatures, then reads the first
 * list of available devices for the package. Only when that list is not empty does it build a
 * package-specific intent, which is kept only if an activity can resolve it.
 */
package com.samsung.android.service.stplatform.domain.usecase.companion

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.DeviceFeatures
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

/**
 * Use case to get launch intent of companion app information.
 */
class GetCompanionAppLaunchIntentUseCase(
    private val context: Context,
    private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : BaseUseCase() {
    /**
     * Returns the launch intent of a companion app with the given [packageName],
     * or null if the app is not available, has no devices or its intent cannot be resolved.
     *
     * @param packageName the package name of the companion app
     */
    suspend fun getLaunchIntent(packageName: String): Intent? =
        safeCallWithContext(Dispatchers.IO, null) {
            if (!isAppAvailable(packageName)) {
                return@safeCallWithContext null
            }

            // first() suspends until the flow emits once, and only that first list is checked.
            // Later emissions are ignored.
            val hasNoDevice = getAvailableDevicesUseCase.getAvailableDevices(packageName, null).first().isEmpty()
            if (hasNoDevice) {
                return@safeCallWithContext null
            }

            // A null from buildLaunchIntent, for an unknown package or an unresolvable intent,
            // becomes the result as is.
            buildLaunchIntent(packageName)
        }

    private fun isAppAvailable(packageName: String): Boolean =
        when (packageName) {
            PackageName.CLOCK.fullName -> {
                // Clock and Routines use opposite sides of the same version-code threshold. A
                // version code of 49999 makes Clock available and Routines unavailable, while
                // 50000 does the reverse.
                DeviceFeatures.versionCode(context) < 50000
            }

            PackageName.S_WALLET.fullName -> {
                DeviceFeatures.supportsSmartWallet(context)
            }

            PackageName.WEATHER.fullName -> {
                DeviceFeatures.supportsWeather(context)
            }

            PackageName.SMART_VIEW.fullName -> {
                DeviceFeatures.supportsSmartView(context)
            }

            PackageName.ROUTINES.fullName -> {
                DeviceFeatures.run { versionCode(context) >= 50000 && supportsRoutines(context) }
            }

            // All other packages are treated as available
            else -> true
        }

    /**
     * Each known package maps to its own intent builder, and any other package yields null.
     * Calendar and Call pass isAppAvailable through its else branch. The trailing takeIf drops any
     * intent that no activity can resolve, except for Call, whose empty intent is always kept.
     */
    private fun buildLaunchIntent(packageName: String): Intent? {
        return when {
            packageName == PackageName.CALENDAR.fullName -> {
                createSettingsIntent("com.sec.android.intent.calendar.setting")
            }

            packageName == PackageName.CLOCK.fullName -> {
                createClockIntent(packageName)
            }

            packageName == PackageName.WEATHER.fullName -> {
                createWeatherIntent(packageName)
            }

            packageName == PackageName.SMART_VIEW.fullName -> {
                createSettingsIntent("com.samsung.intent.action.SMARTMIRRORING_SETTINGS")
            }

            packageName == PackageName.S_WALLET.fullName -> {
                createSmartWalletIntent(packageName)
            }

            packageName == PackageName.ROUTINES.fullName -> {
                createRoutinesIntent(packageName)
            }

            packageName == PackageName.CALL.fullName -> {
                // An empty intent, returned below even though it cannot be resolved.
                Intent()
            }

            else -> {
                null
            }
        }.takeIf { intent -> intent != null && (intent.canResolve() || packageName == PackageName.CALL.fullName) }
    }

    /**
     * Both settings actions, and the clock intent built on top of this, carry the same
     * fragment-args extra.
     */
    private fun createSettingsIntent(actionString: String): Intent = Intent().apply {
        action = actionString
        putExtra(":settings:fragment_args_key", "preferences_alert_bratelor")
    }

    private fun createClockIntent(packageName: String): Intent =
        createSettingsIntent("com.sec.android.app.clockpackage.INTENT_ALARM_EDIT_FROM_BRATELOR").apply {
            // Besides the settings action and extra, the clock intent is pinned to the clock
            // package and to an explicit activity class within it.
            setPackage(packageName)
            setClassName(packageName, "$packageName.alarm.activity.BedTimeEditActivity")
        }

    private fun createRoutinesIntent(packageName: String): Intent =
        Intent().apply {
            setPackage(packageName)
            setClassName(packageName, "$packageName.ui.main.RoutineLaunchActivity")
        }

    /**
     * The wallet intent targets the app by package and by a URI, with no action or class set.
     */
    private fun createSmartWalletIntent(packageName: String): Intent =
        Intent().apply {
            setPackage(packageName)
            data = Uri.parse("samsungpay://launch?action=bratelor_list")
        }

    private fun createWeatherIntent(packageName: String): Intent =
        Intent().apply {
            action = "com.samsung.android.weather.intent.action.DETAIL"
            // The caller code the weather app expects: 271 below version code 80000, 3009 from it on.
            putExtra("externalFrom", if (DeviceFeatures.versionCode(context) < 80000) 271 else 3009)
            setPackage(packageName)
        }

    /**
     * The intent counts as launchable only if the package manager finds an activity for it.
     */
    private fun Intent.canResolve(): Boolean = resolveActivity(context.packageManager) != null
}
