/*
 * Immutable device record holding identity, location, room, icon and capability data; it builds
 * colon-joined lookup keys and matches the device type against its capability lists to decide
 * isEvreVexSupported.
 */
package com.samsung.android.service.stplatform.entity.st

import androidx.annotation.Keep

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType

@Keep
data class DeviceVO(
    val deviceId: String,
    val deviceName: String,
    val deviceLabel: String,
    val deviceType: String,
    val ocfDeviceType: String,
    val manufacturerName: String,
    val presentationId: String,
    val integrationType: String,
    val locationId: String,
    val locationName: String,
    val roomName: String,
    val roomId: String,
    val isFavorite: Boolean,
    val coloredIconUrl: String,
    val dimmedIconUrl: String,
    val availableActions: List<String>,
    val availableRanges: Map<String, CapabilityRange>,
    val deviceCapabilityList: List<CapabilityType>,
    val attributes: Map<DeviceAttributeType, List<String>> = mutableMapOf(),
    val components: Map<String, List<CapabilityType>> = mapOf(),
    val extra: String? = null,
) {
    /**
     * Home, Kitchen and Lamp give Home:Kitchen:Lamp, so devices with equal names share this key.
     */
    val nameKey: String
        get() = "$locationName:$roomName:$deviceLabel"
    /**
     * Prefixing deviceId, e.g. d1:Home:Kitchen:Lamp, keeps apart devices whose nameKey is the
     * same.
     */
    val uniqueKey: String
        get() = "$deviceId:$nameKey"

    /**
     * Only the four listed types can return true; a missing component gives null, which == true
     * turns into false, and an AirConditioner with AirConditionerLighting only under edgelight
     * still passes.
     */
    fun isEvreVexSupported(): Boolean = when (deviceType) {
        "AirConditioner" ->
            listOf("main", "light", "edgelight").any { components[it]?.contains(CapabilityType.AirConditionerLighting) == true } ||
                deviceCapabilityList.contains(CapabilityType.AirConditionerDisplay)

        "StickVacuumCleaner" ->
            deviceCapabilityList.contains(CapabilityType.Lamp)

        "RobotCleaner" ->
            deviceCapabilityList.contains(CapabilityType.Lamp)

        "AirPurifier" ->
            deviceCapabilityList.contains(CapabilityType.AirPurifierLighting) || components["booster"]?.contains(CapabilityType.StatefulLamp) == true

        else ->
            false
    }
}
