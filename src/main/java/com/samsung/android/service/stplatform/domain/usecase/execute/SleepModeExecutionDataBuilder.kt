/*
 * Builds per-device execution data that puts selected devices into sleep mode. It fetches all
 * devices through the supplied suspend function, keeps those whose id is in the target list, and
 * maps each device type to a fixed set of capability commands. It then drops commands that the
 * device's component structure does not support. Devices left with no commands are omitted, so the
 * result can be empty even when the target list is not.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.execute.CapabilityExecutionData
import com.samsung.android.service.stplatform.entity.execute.DeviceExecutionData
import com.samsung.android.service.stplatform.entity.st.DeviceVO

object SleepModeExecutionDataBuilder {
    /**
     * useEasySetup decides the command value for every generated control: true sends "off" and
     * false sends "on". Target ids missing from the fetched devices are ignored without error.
     */
    suspend fun build(
        useEasySetup: Boolean,
        sleepTargetDevices: List<String>,
        getDevices: suspend () -> List<DeviceVO>,
    ): List<DeviceExecutionData> =
        getDevices()
            .filter { it.deviceId in sleepTargetDevices }
            .map { stDevice ->
                val deviceId = stDevice.deviceId
                val deviceType = stDevice.deviceType
                val deviceName = stDevice.deviceName
                val locationId = stDevice.locationId
                val locationName = stDevice.locationName

                // Air conditioners get four candidate controls: the lighting capability on
                // components main, light and edgelight, plus the display capability. The display
                // control passes no component and so takes whatever default
                // CapabilityExecutionData assigns. Device types not listed here get no controls
                // and are later dropped entirely.
                val deviceSpecificControls: List<CapabilityExecutionData> =
                    when (deviceType) {
                        "AirConditioner" -> {
                            // Air Conditioner enters sleep mode by turning off lighting-related capabilities
                            listOf(
                                "main",
                                "light",
                                "edgelight",
                            ).map { component ->
                                CapabilityExecutionData(
                                    capability = CapabilityType.AirConditionerLighting.id,
                                    command = if (useEasySetup) "off" else "on",
                                    argument = emptyMap(),
                                    component = component,
                                )
                            } +
                                listOf(
                                    CapabilityExecutionData(
                                        capability = CapabilityType.AirConditionerDisplay.id,
                                        command = if (useEasySetup) "off" else "on",
                                        argument = emptyMap(),
                                    ),
                                )
                        }
                        "AirPurifier" -> {
                            // Air Purifier enters sleep mode by turning off some lightings
                            listOf(
                                CapabilityExecutionData(
                                    capability = CapabilityType.AirPurifierLighting.id,
                                    command = if (useEasySetup) "off" else "on",
                                    argument = emptyMap(),
                                ),
                                CapabilityExecutionData(
                                    capability = CapabilityType.StatefulLamp.id,
                                    command = if (useEasySetup) "off" else "on",
                                    argument = emptyMap(),
                                    component = "booster",
                                ),
                            )
                        }
                        "RobotCleaner", "StickVacuumCleaner" -> {
                            // Robot Cleaner / Stick Vacuum Cleaner enters sleep mode by turning off brightness
                            CapabilityExecutionData(
                                capability = CapabilityType.Lamp.id,
                                command = "setBrightnessLevel",
                                argument = mapOf("BrightnessLevel" to (if (useEasySetup) "off" else "on")),
                            ).let { cmd ->
                                cmd.argumentForLogging = cmd.argument.flatMap { listOf(it.key, it.value) }
                                // argumentForLogging flattens the argument map into alternating
                                // keys and values, such as ["BrightnessLevel", "off"].
                                listOf(cmd)
                            }
                        }
                        else -> {
                            // Other device types have no default device-specific controls
                            emptyList()
                        }
                    }

                // Filter controls to only include those that exist in the device's component structure
                val filteredControls =
                    deviceSpecificControls.filter { control ->
                        val componentId = control.component
                        val capabilityId = control.capability
                        // A control survives only if the device has its component and that
                        // component lists the matching capability type. A missing component gives
                        // null, and the comparison with true rejects it. For example, an air
                        // conditioner without an edgelight component loses that lighting control
                        // but keeps the others it supports.
                        stDevice.components[componentId]?.contains(CapabilityType.fromId(capabilityId)) == true
                    }

                DeviceExecutionData(
                    deviceId = deviceId,
                    deviceType = deviceType,
                    deviceName = deviceName,
                    locationId = locationId,
                    locationName = locationName,
                    controls = filteredControls,
                    integrationType = stDevice.integrationType,
                )
            }.filter { it.controls.isNotEmpty() }
}
