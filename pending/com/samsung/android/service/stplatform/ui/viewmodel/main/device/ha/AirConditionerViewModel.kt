/*
 * Builds capability items for an air conditioner screen and turns user choices into capability
 * updates. getCapabilityItem keeps only the commands the current capability group supports, then
 * runs a CapabilityItemBuilder whose callback captures the built item; isTropicalNightModeActive
 * supplies a flag taken from the current air conditioner mode. Each setter calls
 * sendCapabilityCommand with a command enum's name, then setCapabilityValue with the caller's raw
 * string, then marks the capability enabled. The state it reads comes from the base class:
 * capabilityGroup, supportedCapabilities, lastCommandList and capabilityMap.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.device.ha

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import activitydata.ActivityDataHolder
import capability.CapabilityValueResolver
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.BaseCapabilityDeviceViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.CapabilityItemBuilder
import preferences.PreferencesRepository

class AirConditionerViewModel(
    state: SavedStateHandle,
    activityDataHolder: ActivityDataHolder,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : BaseCapabilityDeviceViewModel(
    state,
    activityDataHolder,
    context,
    configurationStateManager,
    preferencesRepository,
    getAvailableDevicesUseCase,
) {
    /**
     * True only when capabilityType is AirConditionerTropicalNightMode, a group is loaded, it has
     * an AirConditionerMode capability, and that mode resolves to something other than "cool". A
     * mode of "heat" gives true, "cool" gives false, and any other capabilityType gives false.
     */
    fun isTropicalNightModeActive(capabilityType: CapabilityType): Boolean {
        // The local copy lets the smart cast hold through the chain below; with no group loaded
        // the answer is false.
        val capabilityGroup = capabilityGroup ?: return false

        return capabilityGroup
            .findCapability(CapabilityType.AirConditionerMode)
            ?.let {
                capabilityType == CapabilityType.AirConditionerTropicalNightMode &&
                    CapabilityValueResolver().resolveValue(it, capabilityGroup) != "cool"
            } ?: false
    }

    /**
     * Returns null when no capability group is loaded or when the builder never calls its
     * callback.
     */
    override fun getCapabilityItem(configurationCapability: ConfigurationCapability): CapabilityItem? =
        capabilityGroup?.let {
            val device =
                getConfigurationDeviceByType(
                    DeviceType.from(deviceType),
                    configurationGroupType,
                )
            // Drops commands the group doesn't support: if the capability lists SetA and SetB and
            // the group supports only SetB, the builder receives just [SetB].
            configurationCapability.commandInfoList
                .filter { commandInfo ->
                    capabilityGroup?.supportsCommand(commandInfo.commandType) ?: false
                }.let { supportedCommandInfoList ->
                    var capabilityItem: CapabilityItem? = null
                    // Inside the builder arguments, it is the capability group from the outer let.
                    // In the trailing lambda, it is the built item, which the lambda stores in
                    // capabilityItem.
                    CapabilityItemBuilder(
                        deviceId,
                        deviceType,
                        it,
                        device,
                        supportedCapabilities,
                        lastCommandList,
                        capabilityMap,
                    ) { capabilityItem = it }.build(
                        configurationCapability,
                        isTropicalNightModeActive(configurationCapability.capabilityType),
                        supportedCommandInfoList,
                        configurationCapability.isEnabled,
                    )
                    // Read after build returns, so an item is returned only if build called the
                    // callback before finishing.
                    capabilityItem
                }
        }

    /**
     * The three steps run in the same order as in every setter here: send the command, store the
     * value, then mark the capability enabled.
     */
    fun setFanMode(fanMode: String) {
        sendCapabilityCommand(CapabilityType.AirConditionerFanMode, CommandType.SetFanMode.name)
        setCapabilityValue(CapabilityType.AirConditionerFanMode, fanMode)
        setCapabilityEnabled(
            CapabilityType.AirConditionerFanMode,
            "true",
        )
    }

    fun setOptionalMode(optionalMode: String) {
        sendCapabilityCommand(
            CapabilityType.AirConditionerOptionalMode,
            CommandType.SetAcOptionalMode.name,
        )
        setCapabilityValue(CapabilityType.AirConditionerOptionalMode, optionalMode)
        setCapabilityEnabled(CapabilityType.AirConditionerOptionalMode, "true")
    }

    /**
     * The time string is stored as the tropical night mode's value unchanged.
     */
    fun setTropicalNightModeLevel(time: String) {
        sendCapabilityCommand(
            CapabilityType.AirConditionerTropicalNightMode,
            CommandType.SetAcTropicalNightModeLevel.name,
        )
        setCapabilityValue(CapabilityType.AirConditionerTropicalNightMode, time)
        setCapabilityEnabled(CapabilityType.AirConditionerTropicalNightMode, "true")
    }

    fun setAirConditionerMode(mode: String) {
        sendCapabilityCommand(CapabilityType.AirConditionerMode, CommandType.SetAirConditionerMode.name)
        setCapabilityValue(CapabilityType.AirConditionerMode, mode)
        setCapabilityEnabled(CapabilityType.AirConditionerMode, "true")
    }

    /**
     * Unlike the other setters, this one marks the capability enabled through
     * updateCapabilityEnabled with a Boolean, not setCapabilityEnabled with the string "true".
     */
    fun setCoolingSetpoint(temperature: String) {
        sendCapabilityCommand(CapabilityType.ThermostatCoolingSetPoint, CommandType.SetCoolingSetpoint.name)
        setCapabilityValue(CapabilityType.ThermostatCoolingSetPoint, temperature)
        updateCapabilityEnabled(CapabilityType.ThermostatCoolingSetPoint, true)
    }

    fun setVolume(level: String) {
        sendCapabilityCommand(CapabilityType.AudioVolume, CommandType.SetVolume.name)
        setCapabilityValue(CapabilityType.AudioVolume, level)
        setCapabilityEnabled(CapabilityType.AudioVolume, "true")
    }
}
