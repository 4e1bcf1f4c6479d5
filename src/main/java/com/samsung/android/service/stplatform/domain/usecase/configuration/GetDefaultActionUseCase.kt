/*
 * Produces the default ConfigurationAction for an app, a configuration group and a device type,
 * running the work on Dispatchers.IO through callWithContext. It loads the app's policy, finds the
 * supported-device entry for the device type and converts that group's capability list into an
 * action. It then disables every capability and lets one package-specific rule set switch the
 * defaults back on. Rules exist for the clock, smart view, calendar and routines packages, so any
 * other package ends with every capability disabled.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import app.preferences.keys.PolicyRepository
import kotlinx.coroutines.Dispatchers
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationAction
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.constants.PackageName

class GetDefaultActionUseCase(
    private val policyRepository: PolicyRepository,
) : BaseUseCase() {

    suspend operator fun invoke(
        packageName: String,
        groupType: ConfigurationGroupType,
        deviceType: DeviceType,
    ): ConfigurationAction = callWithContext(Dispatchers.IO) {
        // A package with no app policy fails with IllegalStateException rather than returning an
        // empty action.
        val appPolicy = policyRepository.getAppPolicyByPackageName(packageName)
            ?: throw IllegalStateException("Couldn't find app policy for $packageName")

        val defaultAction = ConfigurationAction()
        // first throws NoSuchElementException when the policy lists no device whose deviceType
        // equals deviceType.name. A group missing from groupCapabilities is converted from an
        // empty list instead.
        appPolicy.supportedDevices.first { it.deviceType == deviceType.name }
            .groupCapabilities[groupType].let {
                defaultAction.convertFrom(it ?: arrayListOf())
                // Every capability starts disabled; the calling app's rules enable the defaults
                defaultAction.capabilities.forEach { capability ->
                    capability.isEnabled = false
                    // Because the flag was cleared just above, the routines helpers always receive
                    // isEnabled as false from this caller. Their "|| isEnabled" terms therefore
                    // add nothing here.
                    applyPackageRules(capability, packageName, groupType, deviceType)
                }
            }

        return@callWithContext defaultAction
    }

    /**
     * Air-conditioner defaults under routines. HomeStart keeps the incoming flag, and WorkoutStart
     * enables AirConditionerMode. Every other group, including BedTime and SleepTime, enables
     * AirConditionerTropicalNightMode: for example, SleepTime with TropicalNightMode gives true.
     */
    private fun isDefaultEnabled(
        groupType: ConfigurationGroupType,
        capabilityType: CapabilityType,
        isEnabled: Boolean,
    ): Boolean {
        return when (groupType) {
            ConfigurationGroupType.HomeStart -> isEnabled
            ConfigurationGroupType.WorkoutStart -> capabilityType == CapabilityType.AirConditionerMode || isEnabled

            ConfigurationGroupType.BedTime,
            ConfigurationGroupType.SleepTime,
            -> capabilityType == CapabilityType.AirConditionerTropicalNightMode || isEnabled

            else -> capabilityType == CapabilityType.AirConditionerTropicalNightMode || isEnabled
        }
    }

    /**
     * Blind defaults under routines. WakeUpTime opens by level, enabling SwitchLevel and
     * WindowShadeLevel, and every other group enables WindowShade.
     */
    private fun resolveBlindEnabled(
        groupType: ConfigurationGroupType,
        capabilityType: CapabilityType,
        isEnabled: Boolean,
    ): Boolean {
        return if (groupType == ConfigurationGroupType.WakeUpTime) {
            capabilityType == CapabilityType.SwitchLevel || capabilityType == CapabilityType.WindowShadeLevel || isEnabled
        } else {
            capabilityType == CapabilityType.WindowShade || isEnabled
        }
    }

    /**
     * Television volume under routines is enabled only for WakeUpTime; in every other group the
     * incoming flag is returned unchanged.
     */
    private fun resolveAudioVolumeEnabled(
        groupType: ConfigurationGroupType,
        capabilityType: CapabilityType,
        isEnabled: Boolean,
    ): Boolean {
        if (groupType == ConfigurationGroupType.WakeUpTime) {
            return capabilityType == CapabilityType.AudioVolume || isEnabled
        }
        return isEnabled
    }

    private fun applyPackageRules(
        capability: ConfigurationCapability,
        packageName: String,
        groupType: ConfigurationGroupType,
        deviceType: DeviceType,
    ) {
        // Packages are matched by full name, and at most one rule set runs for each capability.
        when (packageName) {
            PackageName.CLOCK.fullName -> applyClockRules(capability, groupType, deviceType)
            PackageName.SMART_VIEW.fullName -> applySmartViewRules(capability, deviceType)
            PackageName.CALENDAR.fullName -> applyCalendarRules(capability, deviceType)
            PackageName.ROUTINES.fullName -> applyRoutinesRules(capability, groupType, deviceType)
        }
    }

    /**
     * The calendar package enables only AudioVolume, and only for network audio, air conditioners
     * and robot cleaners.
     */
    private fun applyCalendarRules(capability: ConfigurationCapability, deviceType: DeviceType) {
        if ((DeviceType.NetworkAudio == deviceType ||
                    DeviceType.AirConditioner == deviceType ||
                    DeviceType.RobotCleaner == deviceType) &&
            capability.capabilityType == CapabilityType.AudioVolume
        ) {
            capability.isEnabled = true
        }
    }

    /**
     * Clock rules only change the flag in matching cases. An air conditioner's fan mode is enabled
     * only for the WakeUpTime group, and a television's Ambient capability is forced off.
     */
    private fun applyClockRules(
        capability: ConfigurationCapability,
        groupType: ConfigurationGroupType,
        deviceType: DeviceType,
    ) {
        when (deviceType) {
            DeviceType.Light,
            DeviceType.Switch,
            DeviceType.SmartPlug,
            -> {
                if (capability.capabilityType == CapabilityType.ColorTemperature ||
                    capability.capabilityType == CapabilityType.SwitchLevel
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
                    groupType == ConfigurationGroupType.WakeUpTime
                ) {
                    capability.isEnabled = true
                }
            }

            DeviceType.Television -> {
                if (capability.capabilityType == CapabilityType.Ambient) {
                    capability.isEnabled = false
                }
            }

            else -> {}
        }
    }

    /**
     * Unlike the other rule sets, routines assigns the flag for every device type, combining
     * type-based defaults with the capability's current flag.
     */
    private fun applyRoutinesRules(
        capability: ConfigurationCapability,
        groupType: ConfigurationGroupType,
        deviceType: DeviceType,
    ) {
        val isEnabled = capability.isEnabled
        val ignoreWithEndDevice = listOf(
            DeviceType.Television,
            DeviceType.Light,
            DeviceType.AirPurifier,
            DeviceType.Switch,
            DeviceType.SmartPlug,
        )

        // These devices keep their current state when the routine ends at home
        if (groupType == ConfigurationGroupType.HomeEnd && ignoreWithEndDevice.contains(deviceType)) {
            return
        }

        // Device types not listed below keep their current flag.
        capability.isEnabled =
            when (deviceType) {
                DeviceType.Light -> capability.capabilityType == CapabilityType.SwitchLevel ||
                    capability.capabilityType == CapabilityType.ColorTemperature || isEnabled

                DeviceType.Switch,
                DeviceType.SmartPlug,
                -> capability.capabilityType == CapabilityType.SwitchLevel || isEnabled

                DeviceType.Blind -> resolveBlindEnabled(groupType, capability.capabilityType, isEnabled)
                DeviceType.Television -> resolveAudioVolumeEnabled(groupType, capability.capabilityType, isEnabled)
                DeviceType.NetworkAudio, DeviceType.RobotCleaner -> capability.capabilityType == CapabilityType.AudioVolume || isEnabled
                DeviceType.AirPurifier -> capability.capabilityType == CapabilityType.AirConditionerFanMode || isEnabled
                DeviceType.AirConditioner -> isDefaultEnabled(groupType, capability.capabilityType, isEnabled)
                else -> isEnabled
            }
    }

    /**
     * Smart view enables brightness (SwitchLevel) and ColorTemperature for lights, switches and
     * smart plugs in every group, and leaves other devices untouched.
     */
    private fun applySmartViewRules(capability: ConfigurationCapability, deviceType: DeviceType) {
        if ((DeviceType.Light == deviceType || DeviceType.Switch == deviceType || DeviceType.SmartPlug == deviceType)) {
            if (capability.capabilityType == CapabilityType.SwitchLevel || capability.capabilityType == CapabilityType.ColorTemperature) {
                capability.isEnabled = true
            }
        }
    }
}
