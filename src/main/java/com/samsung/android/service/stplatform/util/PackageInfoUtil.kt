/*
 * Wraps PackageManager lookups by package name, using the flags-object API on Android 13
 * (TIRAMISU) and later and the int-flag API before it. Failures such as an uninstalled package are
 * logged as warnings and become null. The label, metadata, version code, install and signature
 * helpers all build on these two lookups. setComponentEnabled is the only method that changes
 * package state.
 */
package com.samsung.android.service.stplatform.util

import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.samsung.android.service.stplatform.entity.constants.AllowedSignature
import app.logging.RegistryHolder

object PackageInfoUtil {
    /**
     * Returns an empty string when the package cannot be resolved.
     */
    fun getAppLabel(context: Context, packageName: String) =
        getApplicationInfo2(context, packageName)?.loadLabel(context.packageManager)?.toString() ?: ""

    fun getApplicationInfo2(context: Context, packageName: String): ApplicationInfo? =
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()),
                )
            } else {
                context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            }
        }.onFailure { RegistryHolder.logger.warn(it.message) }
            .getOrNull()

    /**
     * The metadata is present because getApplicationInfo2 passes GET_META_DATA; it is still null
     * when the app declares none.
     */
    fun getAppMetaData(context: Context, packageName: String) = runCatching {
        getApplicationInfo2(context, packageName)?.metaData
    }.getOrNull()

    fun getPackageInfo2(flag: Int, context: Context, packageName: String): PackageInfo? =
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flag.toLong()))
            } else {
                context.packageManager.getPackageInfo(packageName, flag)
            }
        }.onFailure { RegistryHolder.logger.warn(it.message) }
            .getOrNull()

    /**
     * Returns 0 when the package is not found, so version threshold comparisons fail.
     */
    fun getAppVersionCode(context: Context, packageName: String) =
        getPackageInfo2(0, context, packageName)?.longVersionCode ?: 0L

    fun isTrustedSignedPackage(context: Context, packageName: String): Boolean {

        // No package or no signing info returns false, even on non-user builds.
        val signingInfo = getPackageInfo2(
            PackageManager.GET_SIGNING_CERTIFICATES,
            context,
            packageName,
        )?.signingInfo ?: return false
        val apkSigners = signingInfo.apkContentsSigners

        // On any non-user build, a package with signing info passes without its signers being
        // compared.
        if (Build.TYPE != "user") {
            return true
        }

        // On user builds, at least one APK content signer must equal the signature of some
        // AllowedSignature entry.
        return apkSigners != null && apkSigners.isNotEmpty() &&
            AllowedSignature.entries.any { allowedSignature ->
                apkSigners.any { signature ->
                    signature == allowedSignature.signature
                }
            }
    }

    fun isPackageInstalled(context: Context, packageName: String): Boolean =
        getApplicationInfo2(context, packageName) != null

    fun setComponentEnabled(context: Context, componentName: ComponentName, enable: Boolean) {
        RegistryHolder.logger.debug("${componentName.shortClassName} : $enable")
        val newState = if (enable) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        // DONT_KILL_APP keeps the owning app's process running after the state change.
        context.packageManager.setComponentEnabledSetting(componentName, newState, PackageManager.DONT_KILL_APP)
    }
}
