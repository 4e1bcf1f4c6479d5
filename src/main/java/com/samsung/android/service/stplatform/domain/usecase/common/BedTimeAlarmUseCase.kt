/*
 * Decides when a bedtime alarm editor is offered, how to open it, and which device capabilities
 * start enabled. The settings-screen and support checks both rest on DeviceCapabilityUtil.
 * getSettingsIntent returns an explicit clock-app intent only when it resolves, so callers must
 * handle null. applyCapabilityDefaults only changes isEnabled on the capability passed in and
 * leaves unmatched cases untouched.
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

class BedTimeAlarmUseCase : AppInfoSupplier() {
    /**
     * True only when the reported version code is below 50000, so 49999 gives true and 50000 gives
     * false.
     */
    override fun hasSettingsScreen(context: Context): Boolean {
        return DeviceCapabilityUtil.getSemVersionCode(context) < 50000
    }

    override fun isSupportedOn(context: Context): Boolean {
        return DeviceCapabilityUtil.isLegacyVersion(context)
    }

    /**
     * Starts from the action given to the inherited createSettingsIntent, then pins both the
     * package and the activity class inside the PackageName.CLOCK package, so the intent targets
     * that one component.
     */
    override fun getSettingsIntent(context: Context): Intent? {
        val clockPackage = PackageName.CLOCK.fullName
        val intent = createSettingsIntent("com.sec.android.app.clockpackage.INTENT_ALARM_EDIT_FROM_BRATELOR")
        intent.setPackage(clockPackage)
        intent.setClassName(clockPackage, "$clockPackage.alarm.activity.BedTimeEditActivity")

        return if (isIntentResolvable(context, intent)) intent else null
    }

    /**
     * Mutates the given capability in place. The configuration group matters only for
     * AirConditioner, so its fan mode is enabled for WakeUpTime but left alone for BedTime.
     */
    override fun applyCapabilityDefaults(
        capability: ConfigurationCapability,
        configurationGroupType: ConfigurationGroupType,
        type: DeviceType
    ) {
        when (type) {
            DeviceType.Light, DeviceType.Switch, DeviceType.SmartPlug -> {
                if (capability.capabilityType == CapabilityType.SwitchLevel ||
                    capability.capabilityType == CapabilityType.ColorTemperature
                ) {
                    capability.isEnabled = true
                }
            }

            DeviceType.Blind -> {
                if (capability.capabilityType == CapabilityType.WindowShade) {
                    capability.isEnabled = true
                }
            }

            DeviceType.AirPurifier -> {
                if (capability.capabilityType == CapabilityType.AirConditionerFanMode) {
                    capability.isEnabled = true
                }
            }

            DeviceType.AirConditioner -> {
                if (capability.capabilityType == CapabilityType.AirConditionerFanMode &&
                    configurationGroupType == ConfigurationGroupType.WakeUpTime
                ) {
                    capability.isEnabled = true
                }
            }

            // Television is the one branch that disables rather than enables, turning Ambient off
            // whatever its earlier state.
            DeviceType.Television -> {
                if (capability.capabilityType == CapabilityType.Ambient) {
                    capability.isEnabled = false
                }
            }

            else -> {
                // No default enable needed for other devices
            }
        }
    }
}
