package com.samsung.android.service.stplatform.entity.constants

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * The packages this platform works with: its own, the ST app, and the partner apps that hold a
 * configuration here.
 */
enum class PackageName(@get:JvmName("fullName") val fullName: String) {
    ST_PLATFORM("com.samsung.android.service.stplatform"),
    ST_APP("com.samsung.android.oneconnect"),
    CLOCK("com.sec.android.app.clockpackage"),
    ROUTINES("com.samsung.android.app.routines"),
    CALENDAR("com.samsung.android.calendar"),
    S_HEALTH("com.sec.android.app.shealth"),
    CALL("com.samsung.android.incallui"),
    SMART_VIEW("com.samsung.android.smartmirroring"),
    S_WALLET("com.samsung.android.spay"),
    WEATHER("com.sec.android.daemonapp"),
    SAMPLE_APP("com.samsung.android.sdk.stkit.sample"),
    ST_AR("com.samsung.android.oneconnect.ar"),
    ST_PANEL("com.samsung.android.oneconnect.panel"),
    ST_BOARD("com.samsung.android.oneconnect.board"),
    SYSTEM("android");

    fun getFullName(): String = fullName

    /** The installed version code of this package, or -1 when it is not installed. */
    fun getVersionCode(context: Context): Long = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(fullName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
        -1L
    }

    /** The installed version name of this package, or an empty text when it is not installed. */
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(fullName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    companion object {
        /** Sleep-mode checks of the ST app run under this name. */
        const val stSleepCheckerFullName = "com.samsung.android.oneconnect.sleepchecker"

        /** A package that extends a known one (e.g. a test build) is read as the known one. */
        @JvmStatic
        fun getStandardizedPackageName(packageName: String): String =
            if (entries.any { it.fullName == packageName }) packageName
            else entries.filter { it != SYSTEM && packageName.startsWith(it.fullName + ".") }.maxByOrNull { it.fullName.length }?.fullName ?: packageName
    }
}
