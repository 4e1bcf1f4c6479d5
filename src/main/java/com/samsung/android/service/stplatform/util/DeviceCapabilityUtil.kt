/*
 * Answers device and platform capability questions: SEM version and region checks, SEP Lite
 * detection, root detection, and whether the BrateLor app, call widget, routines and door lock
 * features are usable. Most checks read system properties, package manager features or app
 * metadata through PackageInfoUtil. Several build on others: isSupportedVersion combines
 * getSemVersionCode, isChinaRegion and isStAvailable, and isCallWidgetSupported adds telephony and
 * SEP Lite checks on top. hasSepLiteFeature, isStAvailable and isDeviceRooted keep results in
 * ValueStore, the second with a 60 second expiry. Exceptions inside the runCatching blocks resolve
 * to false rather than propagating.
 */
package com.samsung.android.service.stplatform.util

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.SemBuild as Build
import android.os.SemSystemProperties
import android.provider.Settings
import android.telephony.TelephonyManager
import com.samsung.android.feature.SemFloatingFeature
import com.samsung.android.service.stplatform.entity.constants.PackageName
import java.io.File
import java.util.Locale
import app.logging.RegistryHolder

object DeviceCapabilityUtil {

    /**
     * Subtracts SEM_PLATFORM_OFFSET from the raw platform int, so a raw 120100 becomes 30100. When
     * neither SEP nor SEP Lite is present it returns 10000, which is below MINIMUM_VERSION_CODE,
     * so isSupportedVersion fails, and below 50000, so isLegacyVersion is true.
     */
    fun getSemVersionCode(context: Context): Int =
        if (isSemAvailable(context)) Build.VERSION.SEM_PLATFORM_INT - SEM_PLATFORM_OFFSET else 10000

    /**
     * An empty sales code is replaced by the literal NONE.
     */
    fun getSalesCodeOrNone(): String {
        val salesCode = SemSystemProperties.getSalesCode()
        return salesCode.ifEmpty { "NONE" }
    }

    fun getSemPlatformInt(): Int = Build.VERSION.SEM_PLATFORM_INT

    /** The platform's SEM version, read without a context, is one that the app supports. */
    fun isSupportedPlatform(): Boolean = getSemPlatformInt() - SEM_PLATFORM_OFFSET >= MINIMUM_VERSION_CODE

    /**
     * Queries settings_value from the oneconnect external settings provider for [key].
     *
     * @return true if settings_value == 1, false otherwise or on failure
     */
    fun querySettingsFlag(context: Context, key: String): Boolean =
        runCatching {
            // Selects the row whose settings_key equals key. A null cursor, an empty result, a
            // missing settings_value column (getColumnIndexOrThrow throws) or any other exception
            // all yield false, and use closes the cursor.
            context.contentResolver.query(
                Uri.parse("content://com.samsung.android.oneconnect.external/exsettings"),
                null,
                "settings_key=?",
                arrayOf(key),
                null,
            )?.use { c ->
                if (c.count == 0) false
                else {
                    // Only the first matching row is read; a value of 1 gives true and any other
                    // integer gives false.
                    c.moveToFirst()
                    c.getInt(c.getColumnIndexOrThrow("settings_value")) == 1
                }
            } ?: false
        }.getOrElse { false }

    /** Checks whether this device uses SEP Lite. */
    fun hasSepLiteFeature(context: Context): Boolean {
        // An empty string means nothing is cached yet; once stored, the cached true or false
        // string is returned without checking features again.
        val cached = ValueStore.getValue("hasSepLiteFeature", "")
        if (cached.isNotEmpty()) return cached.toBoolean()

        // The SEP category floating feature decides first: sep_lite or sep_lite_new means yes, an
        // empty value defers to the system feature check, and any other category means no.
        val isOldSepLiteDevice = runCatching {
            when (SemFloatingFeature.getInstance().getString("SEC_FLOATING_FEATURE_COMMON_CONFIG_SEP_CATEGORY")) {
                "sep_lite", "sep_lite_new" -> true
                "" -> context.packageManager.hasSystemFeature("com.samsung.feature.samsung_experience_mobile_lite")
                else -> false
            }
        }

        // Computed on every uncached call because it is both logged and used as the fallback when
        // reading the floating feature throws.
        val packageManagerCheck = context.packageManager.hasSystemFeature("com.samsung.feature.samsung_experience_mobile_lite")
        RegistryHolder.logger.debug("hasSepLiteFeature : $packageManagerCheck")

        // getOrDefault uses packageManagerCheck only when the block above threw; the result is
        // cached in its string form.
        val hasSepLite = isOldSepLiteDevice.getOrDefault(packageManagerCheck)
        ValueStore.putValue("hasSepLiteFeature", hasSepLite.toString())
        return hasSepLite
    }

    /**
     * Needs both the wallet's BrateLor metadata flag and the aliro_doorlock_supporting boolean in
     * the ST_PLATFORM package metadata; missing metadata counts as false.
     */
    fun isAliroDoorlockSupported(context: Context) = isSWalletSupportingBrateLor(context) &&
            (
                PackageInfoUtil.getAppMetaData(context, PackageName.ST_PLATFORM.fullName)
                    ?.getBoolean("com.samsung.android.service.stplatform.aliro_doorlock_supporting", false)
                    ?: false
                )

    /**
     * In the China region, BrateLor must also be available.
     */
    fun isSupportedVersion(context: Context): Boolean =
        getSemVersionCode(context) >= MINIMUM_VERSION_CODE && (!isChinaRegion() || isStAvailable(context))

    fun isCallWidgetSupported(context: Context): Boolean {
        // Rejects the China region, a missing or non-voice-capable TelephonyManager (the != true
        // check covers null), and SEP Lite devices before any version codes are read.
        if (isChinaRegion() || context.getSystemService(TelephonyManager::class.java)?.isVoiceCapable != true || hasSepLiteFeature(context)) {
            return false
        }
        // The ST_APP version code must reach CALL_WIDGET_VERSION_SUPPORT. Both conditions are
        // evaluated before returning so that both appear in the log.
        val isCallWidgetVersion = PackageName.ST_APP.getVersionCode(context) >= CALL_WIDGET_VERSION_SUPPORT
        val isSupported = isSupportedVersion(context)
        RegistryHolder.logger.debug("isCallWidgetSupported : $isCallWidgetVersion, $isSupported")
        return isCallWidgetVersion && isSupported
    }

    /**
     * Compares the country of Locale.SIMPLIFIED_CHINESE, which is CN, with the country ISO
     * property as an exact, case-sensitive string match.
     */
    fun isChinaRegion(): Boolean =
        Locale.SIMPLIFIED_CHINESE.country == SemSystemProperties.getCountryIso()

    fun isStAvailable(context: Context): Boolean =
        runCatching {
            // The result is cached for 60 seconds. The label must match one of brateLorNames,
            // and both agreements must be set. A failure returns false and caches nothing.
            val cached = ValueStore.getExpiringValue("st_available")
            // A non-empty cached string skips every check. Otherwise the label check runs first,
            // and the two provider queries run only if the earlier conditions pass.
            if (cached.isNotEmpty()) {
                cached.toBoolean()
            } else {
                (
                    brateLorNames.contains(PackageInfoUtil.getAppLabel(context, PackageName.ST_APP.fullName)) &&
                        querySettingsFlag(context, "network_usage_agreed") &&
                        querySettingsFlag(context, "privacy_policy_agreed")
                    ).also { ValueStore.putExpiringValue("st_available", it.toString(), 60_000L) }
            }
        }.getOrDefault(false)

    /**
     * Devices without SEM get 10000 from getSemVersionCode and so always count as legacy.
     */
    fun isLegacyVersion(context: Context): Boolean = getSemVersionCode(context) < 50000

    /**
     * Any build type other than exactly user, such as eng or userdebug, counts as non-user.
     */
    fun isNonUserBuild(): Boolean = "user" != Build.TYPE

    fun isKoreaRegion(): Boolean = Locale.KOREA.country == SemSystemProperties.getCountryIso()

    /**
     * A missing setting makes Settings.Global.getInt throw SettingNotFoundException, which
     * runCatching turns into false.
     */
    fun isAssistedGpsEnabled(context: Context): Boolean = runCatching {
        (Settings.Global.getInt(context.contentResolver, "assisted_gps_enabled") == 1).also {
            RegistryHolder.logger.debug("Location Accuracy state : $it")
        }
    }.getOrDefault(false)

    /**
     * Same pattern over Settings.System: a missing value or any value other than 1 gives false.
     */
    fun isNearbyScanningEnabled(context: Context): Boolean = runCatching {
        (Settings.System.getInt(context.contentResolver, "nearby_scanning_enabled") == 1).also {
            RegistryHolder.logger.debug("Nearby scanning state : $it")
        }
    }.getOrDefault(false)

    /**
     * Synchronized so concurrent callers do not probe the file system and write verifiedStatus at
     * the same time.
     */
    @Synchronized
    fun isDeviceRooted(): Boolean {
        // When ValueStore.isVerified() is true, the stored verifiedStatus is reused and defaults
        // to green, meaning not rooted, if absent.
        val isVerifiedBoot = if (ValueStore.isVerified()) {
            ValueStore.getValue("verifiedStatus", "green") == "green"
        } else {
            // Directories probed for su and busybox; each entry ends in a slash, so appending su
            // yields a path such as /system/bin/su.
            val places = listOf(
                "/sbin/",
                "/system/bin/",
                "/system/xbin/",
                "/data/local/xbin/",
                "/data/local/bin/",
                "/system/sd/xbin/",
                "/system/bin/failsafe/",
                "/data/local/",
                "/su/bin/",
            )

            // Verified only if the boot state property is green and none of the su, Superuser.apk,
            // busybox or BusyBox.apk paths exist. The && chain skips the file probes once the boot
            // state is not green.
            val verified = "green" == SemSystemProperties.get("ro.boot.verifiedbootstate") &&
                !(listOf("/system/app/Superuser.apk") + places.map { "${it}su" }).any { File(it).exists() } &&
                !(listOf("/system/app/BusyBox.apk") + places.map { "${it}busybox" }).any { File(it).exists() }
            // Records the outcome as green or orange, the values the cached branch above compares
            // against.
            ValueStore.putValue("verifiedStatus", if (verified) "green" else "orange")
            verified
        }
        // Any state other than green is reported as rooted.
        return !isVerifiedBoot
    }

    /**
     * Outside China this is always true. In China it also needs isStAvailable and a routines
     * version above NON_CHINA_ST_VERSION_CODE, because && binds tighter than ||. A missing
     * routines package reads as version 0 and fails.
     */
    fun isRoutinesCompatible(context: Context) =
        !isChinaRegion() || isStAvailable(context) && PackageInfoUtil.getAppVersionCode(context, PackageName.ROUTINES.fullName) > NON_CHINA_ST_VERSION_CODE

    /**
     * The SEP Lite check runs only when the full SEP feature is absent, because || short-circuits.
     */
    fun isSemAvailable(context: Context): Boolean =
        (
            context.packageManager.hasSystemFeature("com.samsung.feature.samsung_experience_mobile").also {
                RegistryHolder.logger.debug("hasSepFeature : $it")
            } ||
                hasSepLiteFeature(context)
            ).also {
            RegistryHolder.logger.debug("isSemAvailable : $it, Version: ${Build.VERSION.SEM_PLATFORM_INT}")
        }

    fun isSamsungDevice(application: Application): Boolean = runCatching {
        // Requires manufacturer samsung and a model not starting with Nexus, then SEM availability
        // and SEM_INT of at least 2402. A throw while reading build fields is logged and counts as
        // false.
        Build.MANUFACTURER == "samsung" && !Build.MODEL.startsWith("Nexus")
    }.onFailure { RegistryHolder.logger.error("isSamsungDevice - Exception : $it") }
        .getOrDefault(false) && isSemAvailable(application) && Build.VERSION.SEM_INT >= 2402

    /**
     * In raw terms, 60100 here means a SEM_PLATFORM_INT of 150100, since the offset is 90000.
     */
    fun isBelowSemVersion61(context: Context): Boolean = getSemVersionCode(context) < 60100

    /**
     * Substring match, so any characteristics value containing tablet, including a comma-separated
     * list, qualifies.
     */
    fun isTablet(): Boolean = SemSystemProperties.get("ro.build.characteristics").contains("tablet")

    /**
     * A missing wallet package, missing metadata or a missing key all yield false.
     */
    fun isSWalletSupportingBrateLor(context: Context): Boolean =
        PackageInfoUtil.getAppMetaData(context, PackageName.S_WALLET.fullName)
            ?.getBoolean("com.samsung.android.spay.vas.bratelor.supportsmartthings", false) ?: false

    /**
     * Checks whether the device region is Korea and, on newer versions, whether the network or SIM country is too.
     */
    fun isKoreaCarrier(context: Context): Boolean {
        // The region gate comes first, so non-Korea regions return false without touching
        // telephony.
        val isKoreaRegion = (Locale.KOREA.country == SemSystemProperties.getCountryIso())
        if (!isKoreaRegion) return false

        // Only when getSemVersionCode is at least 60000 must the network or SIM country also be
        // kr; below that the region alone is enough.
        if (getSemVersionCode(context) >= 60000) {
            val tm = (context.getSystemService(TelephonyManager::class.java)) ?: return false
            // The network country ISO is preferred. A null or empty value falls back to the SIM
            // country ISO, and if both are empty the check fails.
            val iso = tm.networkCountryIso?.takeIf { it.isNotEmpty() }
                ?: tm.simCountryIso?.takeIf { it.isNotEmpty() }
            val isKoreaCarrier = iso?.equals("kr", ignoreCase = true) == true
            if (!isKoreaCarrier) return false
        }
        return true
    }

    /**
     * Labels accepted for the ST_APP package by isStAvailable; the third differs from the second
     * only by a zero-width space.
     */
    private val brateLorNames = listOf("BrateLor", "Smart Things", "Smart\u200bThings")

    private const val CALL_WIDGET_VERSION_SUPPORT = 175910000
    /**
     * Lowest accepted version in offset-adjusted units, used by isSupportedPlatform and
     * isSupportedVersion; a raw SEM_PLATFORM_INT of 120100 just passes.
     */
    private const val MINIMUM_VERSION_CODE = 30100
    private const val SEM_PLATFORM_OFFSET = 90000
    private const val NON_CHINA_ST_VERSION_CODE = 460000000
}
