/*
 * Each answer is looked up again on every call, with nothing cached. The isXSupported functions
 * only forward to the matching supportsX ones, so both names always give the same result.
 */
package com.samsung.android.service.stplatform.util

import android.content.Context
import android.os.SemBuild
import android.provider.Settings
import com.samsung.android.service.stplatform.entity.constants.PackageName

/**
 * What this device and its installed partner apps support, answered from [DeviceCapabilityUtil]
 * and the package manager.
 */
object DeviceFeatures {
    /** The SEM version code (e.g. 60100 for One UI 6.1), 10000 without SEM. */
    fun versionCode(context: Context): Int = DeviceCapabilityUtil.getSemVersionCode(context)

    /**
     * True only when SEM is present and the SEP-lite feature is absent.
     */
    fun isSep(context: Context): Boolean = DeviceCapabilityUtil.isSemAvailable(context) && !DeviceCapabilityUtil.hasSepLiteFeature(context)

    fun isTablet(): Boolean = DeviceCapabilityUtil.isTablet()

    /**
     * Reads the same China-region check as isPrivacyPolicyRequired, so the two always agree.
     */
    fun isRestrictedMode(): Boolean = DeviceCapabilityUtil.isChinaRegion()

    /**
     * Falls back to the build model when the global device-name setting is null.
     */
    fun getDeviceName(context: Context): String =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: SemBuild.MODEL

    /**
     * The major number is the code divided by 10000, and the minor number is the remainder divided
     * by 100. For example, 50200 gives "5.2", 10000 gives "1.0", and the last two digits are
     * dropped.
     */
    fun getOneUiVersion(context: Context): String = versionCode(context).let { "${it / 10000}.${it % 10000 / 100}" }

    /** The privacy policy needs its own agreement here only where the ST app is not offered (China). */
    fun isPrivacyPolicyRequired(): Boolean = DeviceCapabilityUtil.isChinaRegion()

    fun isPrivacyPolicyAgreedOn(context: Context): Boolean = DeviceCapabilityUtil.querySettingsFlag(context, "privacy_policy_agreed")

    /**
     * True for any version code below 50000, such as 40100.
     */
    fun isClockPreferredOverRoutines(context: Context): Boolean = versionCode(context) < 50000

    fun supportsRoutines(context: Context): Boolean = isInstalled(context, PackageName.ROUTINES) && DeviceCapabilityUtil.isRoutinesCompatible(context)
    fun supportsSmartView(context: Context): Boolean = isInstalled(context, PackageName.SMART_VIEW)
    fun supportsSmartWallet(context: Context): Boolean = DeviceCapabilityUtil.isSWalletSupportingBrateLor(context)
    fun supportsWeather(context: Context): Boolean = isInstalled(context, PackageName.WEATHER)

    fun isCallSupported(context: Context): Boolean = DeviceCapabilityUtil.isCallWidgetSupported(context)
    fun isRoutinesSupported(context: Context): Boolean = supportsRoutines(context)
    fun isSmartViewSupported(context: Context): Boolean = supportsSmartView(context)
    fun isWalletSupported(context: Context): Boolean = supportsSmartWallet(context)
    fun isWeatherSupported(context: Context): Boolean = supportsWeather(context)

    /**
     * A negative version code counts as not installed; zero or more counts as installed.
     */
    private fun isInstalled(context: Context, packageName: PackageName): Boolean = packageName.getVersionCode(context) >= 0
}
