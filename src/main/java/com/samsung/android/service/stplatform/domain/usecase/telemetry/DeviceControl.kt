/*
 * Telemetry event for a device control, carrying ExecutionData and described by its source app.
 */
package com.samsung.android.service.stplatform.domain.usecase.telemetry

import app.execution.ExecutionData

data class DeviceControl(
    val sourceApp: String,
    val executionData: ExecutionData
) : TelemetryEvent() {
    override fun describe() = sourceApp
}
