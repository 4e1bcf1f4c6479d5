/*
 * Points at the launch intent of the PackageName.S_HEALTH app and sets capability defaults per
 * configuration group. Both availability checks return false as written. getSettingsIntent still
 * returns the launcher intent whenever it exists and resolves.
 */
package com.samsung.android.service.stplatform.domain.usecase.common

import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.constants.PackageName

class HealthLaunchUseCase : AppInfoSupplier() {
    override fun hasSettingsScreen(context: Context): Boolean {
        return false
    }

    override fun isSupportedOn(context: Context): Boolean {
        return false
    }

    override fun getSettingsIntent(context: Context): Intent? {
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // entry. The null check below keeps that value from reaching isIntentResolvable.
        val intent = context.packageManager.getLaunchIntentForPackage(PackageName.S_HEALTH.fullName)

        return if (intent != null && isIntentResolvable(context, intent)) intent else null
    }

    override fun applyCapabilityDefaults(
        capability: ConfigurationCapability,
        configurationGroupType: ConfigurationGroupType,
        type: DeviceType
    ) {
        // BedTime and WakeUpTime defer to the inherited updateCapabilityEnabled. Every other group
        // only enables AudioVolume, and only on device types listed in supportedDeviceTypes.
        when (configurationGroupType) {
            ConfigurationGroupType.BedTime, ConfigurationGroupType.WakeUpTime -> {
                updateCapabilityEnabled(capability, configurationGroupType, type)
            }

            else -> {
                if (type in supportedDeviceTypes &&
                    capability.capabilityType == CapabilityType.AudioVolume
                ) {
                    capability.isEnabled = true
                }
            }
        }
    }
}
