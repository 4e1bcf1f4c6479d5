/*
 * Offers a settings screen opened by an action intent and sets capability defaults for
 * lighting-type devices. Both availability checks share isBelowSemVersion61, so they always agree.
 * Unlike the other suppliers with defaults, the configuration group plays no part here.
 */
package com.samsung.android.service.stplatform.domain.usecase.common

import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil

class SmartMirroringUseCase : AppInfoSupplier() {
    override fun hasSettingsScreen(context: Context): Boolean {
        return DeviceCapabilityUtil.isBelowSemVersion61(context)
    }

    override fun isSupportedOn(context: Context): Boolean {
        return DeviceCapabilityUtil.isBelowSemVersion61(context)
    }

    override fun getSettingsIntent(context: Context): Intent? {
        // No package or class is pinned, so resolution depends only on the action and whatever
        // createSettingsIntent adds.
        val intent = createSettingsIntent("com.samsung.intent.action.SMARTMIRRORING_SETTINGS")

        return if (isIntentResolvable(context, intent)) intent else null
    }

    override fun applyCapabilityDefaults(
        capability: ConfigurationCapability,
        configurationGroupType: ConfigurationGroupType,
        type: DeviceType
    ) {
        // The configuration group is ignored, so Light, Switch and SmartPlug get SwitchLevel and
        // ColorTemperature enabled in every group. Other device types keep their current state.
        if ((DeviceType.Light == type || DeviceType.Switch == type || DeviceType.SmartPlug == type) &&
            (capability.capabilityType == CapabilityType.SwitchLevel ||
                    capability.capabilityType == CapabilityType.ColorTemperature)
        ) {
            capability.isEnabled = true
        }
    }
}
