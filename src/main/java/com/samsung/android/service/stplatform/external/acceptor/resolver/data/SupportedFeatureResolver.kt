/*
 * Reports whether one numbered feature is supported for a calling package, writing a single
 * boolean to a reused bundle. resolve sends the feature code to a matching check. The bed-time and
 * wake-up checks need the app gate in isAppFeatureEnabled and at least one available device for
 * their configuration group. The alert and text-notification checks use the bed-time check for the
 * clock and routines packages, then scan device capabilities.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.data

import android.content.Context
import android.os.Bundle
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import kotlinx.coroutines.flow.first

class SupportedFeatureResolver(context: Context) : BaseResolver(context) {
    var resultBundle: Bundle = Bundle()

    override suspend fun resolve(arg: Array<String>?, param: Bundle?): Bundle? {
        // Fewer than two arguments return null rather than a false result.
        if (arg == null || arg.size < 2) {
            return null
        }
        val packageName = arg[0]!!
        val featureType = arg[1]!!
        // Feature codes outside "1" to "5" report false; for example, "6" stores
        // is_supported_feature = false.
        val isSupported = when (featureType) {
            "1" -> isBedTimeSupported(packageName)
            "2" -> createAccessPermissionChecker()
                .invoke(packageName, (Request(2048)))
            "3" -> isAlertSupported(packageName)
            "4" -> isWakeUpSupported(packageName)
            "5" -> isTextNotiSupported(packageName)
            else -> false
        }
        // This overwrites the same key in the shared bundle, so the returned bundle holds only the
        // latest answer.
        resultBundle.putBoolean("is_supported_feature", isSupported)
        return resultBundle
    }

    /**
     * Only the clock and routines packages can pass this gate, each through its own device check;
     * every other package name gets false.
     */
    fun isAppFeatureEnabled(packageName: String): Boolean {
        return when (packageName) {
            PackageName.CLOCK.fullName -> DeviceCapabilityUtil.isLegacyVersion(context)
            PackageName.ROUTINES.fullName -> DeviceCapabilityUtil.isRoutinesCompatible(context)
            else -> false
        }
    }

    suspend fun isBedTimeSupported(packageName: String): Boolean {
        if (!isAppFeatureEnabled(packageName)) {
            return false
        }
        val deviceList = dependencyInjector
            .getUserDataUseCase()
            .getAvailableDevices(packageName, ConfigurationGroupType.BedTime)
            .first()
        // An empty device list for the BedTime group means unsupported, even when the app gate
        // passes.
        return deviceList.isNotEmpty()
    }

    suspend fun isWakeUpSupported(packageName: String): Boolean {
        if (!isAppFeatureEnabled(packageName)) {
            return false
        }
        val deviceList = dependencyInjector
            .getUserDataUseCase()
            .getAvailableDevices(packageName, ConfigurationGroupType.WakeUpTime)
            .first()
        return deviceList.isNotEmpty()
    }

    suspend fun isTextNotiSupported(packageName: String): Boolean {
        // For clock and routines, the query group becomes BedTime only when bed-time is supported;
        // otherwise the method returns false at once. S_HEALTH returns false, and any other
        // package queries NotDefined without the app gate.
        val groupType = when (packageName) {
            PackageName.ROUTINES.fullName, PackageName.CLOCK.fullName -> {
                if (isBedTimeSupported(packageName)) {
                    ConfigurationGroupType.BedTime
                } else {
                    return false
                }
            }

            PackageName.S_HEALTH.fullName -> return false
            else -> ConfigurationGroupType.NotDefined
        }
        val deviceList = dependencyInjector
            .getUserDataUseCase()
            .getAvailableDevices(packageName, groupType)
            .first()

        // The feature counts as supported when at least one device lists CustomTextNotification;
        // an empty list gives false.
        val isSupported = deviceList.any {
            it.deviceCapabilityList.contains(CapabilityType.CustomTextNotification)
        }
        return isSupported
    }

    suspend fun isAlertSupported(packageName: String): Boolean {
        val groupType =
            when (packageName) {
                PackageName.ROUTINES.fullName, PackageName.CLOCK.fullName -> {
                    if (isBedTimeSupported(packageName)) {
                        ConfigurationGroupType.BedTime
                    } else {
                        return false
                    }
                }

                PackageName.S_HEALTH.fullName -> return false
                else -> ConfigurationGroupType.NotDefined
            }
        val deviceList =
            dependencyInjector
                .getUserDataUseCase()
                .getAvailableDevices(packageName, groupType)
                .first()
        val isSupported =
            deviceList.any {
                // Unlike isTextNotiSupported, either AudioNotification or CustomTextNotification
                // counts, so a device listing only AudioNotification still qualifies.
                it.deviceCapabilityList.contains(CapabilityType.AudioNotification) ||
                    it.deviceCapabilityList.contains(CapabilityType.CustomTextNotification)
            }
        return isSupported
    }
}
