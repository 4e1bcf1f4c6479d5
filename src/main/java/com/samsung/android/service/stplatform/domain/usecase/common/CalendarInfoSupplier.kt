/*
 * Calendar variant of the app supplier. It always reports a settings screen and exposes a calendar
 * settings intent only when some activity can handle it. It takes plural names from device
 * resources instead of switch status, and turns on volume for three device types.
 */
package com.samsung.android.service.stplatform.domain.usecase.common

import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.data.repository.impl.ResourceRepositoryImpl
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import app.preferences.keys.ResourceRepository

/**
 * Supplier of Calendar-specific additional app data (e.g. localized names and settings).
 */
class CalendarInfoSupplier : AppInfoSupplier() {
    override fun getSettingsIntent(context: Context): Intent? {
        val intent = createSettingsIntent("com.sec.android.intent.calendar.setting")
        // Returns null when no activity resolves the intent, so callers never receive an action
        // that cannot be launched.
        return if (isIntentResolvable(context, intent)) intent else null
    }

    /**
     * Ignores packageName; the cast throws ClassCastException for any other ResourceRepository
     * implementation.
     */
    override suspend fun getPackageDescriptionPlural(
        packageName: String,
        resourceRepository: ResourceRepository,
        deviceType: DeviceType,
    ) = (resourceRepository as ResourceRepositoryImpl).getDeviceResource(deviceType)
        .pluralDeviceNameResId

    override fun hasSettingsScreen(context: Context) = true

    override fun applyCapabilityDefaults(
        capability: ConfigurationCapability,
        configurationGroupType: ConfigurationGroupType,
        type: DeviceType,
    ) {
        // Only ever sets isEnabled to true; other capabilities and device types keep their current
        // state, so AudioVolume on a Television stays unchanged.
        if (DeviceType.NetworkAudio == type ||
            DeviceType.AirConditioner == type ||
            DeviceType.RobotCleaner == type
        ) {
            if (capability.capabilityType == CapabilityType.AudioVolume) {
                capability.isEnabled = true
            }
        }
    }
}
