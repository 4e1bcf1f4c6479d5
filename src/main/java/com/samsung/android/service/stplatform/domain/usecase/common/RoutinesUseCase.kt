/*
 * Gates the routines app entry by version and compatibility, builds an explicit intent to its
 * launch activity, and sets capability defaults. The settings-screen and support checks use
 * different version predicates, but both also require isRoutinesCompatible. Capability defaults
 * split on the configuration group: BedTime, SleepTime and WakeUpTime go through
 * updateCapabilityEnabled, and the remaining groups apply two separate enables.
 */
package com.samsung.android.service.stplatform.domain.usecase.common

import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil

class RoutinesUseCase : AppInfoSupplier() {
    override fun hasSettingsScreen(context: Context): Boolean {
        // This is the opposite threshold to BedTimeAlarmUseCase: a version code of 50000 or above
        // passes. The two therefore never both report a settings screen on the same device.
        return DeviceCapabilityUtil.getSemVersionCode(context) >= 50000 &&
                DeviceCapabilityUtil.isRoutinesCompatible(context)
    }

    fun hasCustomSettingsScreen(): Boolean {
        return true
    }

    override fun isSupportedOn(context: Context): Boolean {
        return !DeviceCapabilityUtil.isLegacyVersion(context) &&
                DeviceCapabilityUtil.isRoutinesCompatible(context)
    }

    override fun getSettingsIntent(context: Context): Intent? {
        val routinesPackage = PackageName.ROUTINES.fullName
        // No action is set here. The component name alone targets RoutineLaunchActivity in the
        // PackageName.ROUTINES package.
        val intent = Intent()
        intent.setPackage(routinesPackage)
        intent.setClassName(routinesPackage, "$routinesPackage.ui.main.RoutineLaunchActivity")

        return if (isIntentResolvable(context, intent)) intent else null
    }

    override fun applyCapabilityDefaults(
        capability: ConfigurationCapability,
        configurationGroupType: ConfigurationGroupType,
        type: DeviceType
    ) {
        when (configurationGroupType) {
            ConfigurationGroupType.BedTime, ConfigurationGroupType.SleepTime, ConfigurationGroupType.WakeUpTime -> {
                updateCapabilityEnabled(capability, configurationGroupType, type)
            }

            else -> {
                // Both checks run in sequence rather than as alternatives. Each can only set
                // isEnabled to true, never false, so their order does not change the result.
                if (type in supportedDeviceTypes &&
                    capability.capabilityType == CapabilityType.AudioVolume
                ) {
                    capability.isEnabled = true
                }
                if (type == DeviceType.RobotCleaner && capability.capabilityType == CapabilityType.RobotCleanerMovement) {
                    // Enable Robot cleaner movement by default for the remaining configuration groups
                    capability.isEnabled = true
                }
            }
        }
    }
}
