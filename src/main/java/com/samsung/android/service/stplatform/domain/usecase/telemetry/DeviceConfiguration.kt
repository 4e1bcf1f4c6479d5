/*
 * Telemetry event for a device configuration: the source app, the group type and per-device data,
 * described by its source app.
 */
package com.samsung.android.service.stplatform.domain.usecase.telemetry

import com.samsung.android.service.stplatform.entity.telemetry.DeviceConfigurationData

data class DeviceConfiguration(
    val sourceApp: String,
    val groupType: String,
    val devices: List<DeviceConfigurationData>
) : TelemetryEvent() {
    override fun describe() = sourceApp
}
