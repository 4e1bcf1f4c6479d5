/*
 * Telemetry event whose only field, the source app, also describes it.
 */
package com.samsung.android.service.stplatform.domain.usecase.telemetry

data class ExecuteConfiguration(
    val sourceApp: String
) : TelemetryEvent() {
    override fun describe() = sourceApp
}
