/*
 * Decides whether the package named first in the request may be offered to the user, and reports
 * the answer as a Bundle with an "is_usable" flag and a matching view visibility. The check runs
 * in stages: a device version gate, a rule for each listed package, Samsung account presence, the
 * ST app's companion service metadata, and finally a parental block for child accounts. Later
 * stages only run while the flag is still true, so the first failing stage decides the result.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.data

import android.content.Context
import android.os.Bundle
import android.view.View
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver
import com.samsung.android.service.stplatform.data.repository.impl.ExternalAppDataRepositoryImpl
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import com.samsung.android.service.stplatform.util.SamsungAccountUtils

internal class SupportedStatusResolver(context: Context) : BaseResolver(context) {
    /**
     * Every call writes into and returns this same Bundle, so a caller holding an earlier result
     * sees it overwritten by the next call.
     */
    var result: Bundle = Bundle()

    override suspend fun resolve(
        packageNames: Array<String>?,
        data: Bundle?,
    ): Any? {
        // A null or empty array yields null instead of a Bundle; only the first name is checked
        // and any others are ignored.
        if (packageNames.isNullOrEmpty()) return null
        val packageName = packageNames[0]

        // Because && short-circuits, the package rule and the account check only run when the
        // version check passes. S_HEALTH is always unusable, and unlisted packages pass this step.
        var isUsable = DeviceCapabilityUtil.isSupportedVersion(context) && when (packageName) {
            PackageName.SMART_VIEW.fullName -> DeviceCapabilityUtil.isBelowSemVersion61(context)
            PackageName.WEATHER.fullName -> DeviceCapabilityUtil.isKoreaCarrier(context)
            PackageName.ROUTINES.fullName -> DeviceCapabilityUtil.isRoutinesCompatible(context)
            PackageName.CLOCK.fullName -> DeviceCapabilityUtil.isLegacyVersion(context)
            PackageName.S_WALLET.fullName -> DeviceCapabilityUtil.isSWalletSupportingBrateLor(context)
            PackageName.S_HEALTH.fullName -> false
            else -> true
        } && SamsungAccountUtils.hasSamsungAccount(context)

        // The ST app must provide the companion service for any package to be usable
        if (isUsable) {
            // If the metadata is missing, the fallback is 0. A Bundle without the key also gives
            // 0. Either case marks the package unusable.
            val companionServiceVersion =
                PackageInfoUtil.getAppMetaData(context, PackageName.ST_APP.fullName)
                    ?.getInt("com.samsung.android.oneconnect.companion_service.version") ?: 0
            if (companionServiceVersion == 0) {
                isUsable = false
            }
        }

        // Block child from asking any services that are coordinated with ST app
        if (isUsable && isChildAccountBlocked()) {
            isUsable = false
        }

        result.putBoolean("is_usable", isUsable)
        // For example, isUsable false gives View.GONE, and true gives View.VISIBLE.
        result.putInt("visibility", if (!isUsable) View.GONE else View.VISIBLE)
        return result
    }

    /**
     * Accounts that are not child accounts are never blocked. The `as` cast throws if the injected
     * subscription use case is not an ExternalAppDataRepositoryImpl.
     */
    suspend fun isChildAccountBlocked(): Boolean {
        if (!SamsungAccountUtils.isChildAccount(context)) {
            return false
        }
        return (dependencyInjector.getSubscriptionUseCase() as ExternalAppDataRepositoryImpl)
            .isSTAppBlockedByParentalCare() ||
            (dependencyInjector.getSubscriptionUseCase() as ExternalAppDataRepositoryImpl).isSTAppBlockedByParentalCare()
    }
}
