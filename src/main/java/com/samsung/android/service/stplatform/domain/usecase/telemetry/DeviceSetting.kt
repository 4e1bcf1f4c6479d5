/*
 * Telemetry event carrying a stored status map, described by its source app.
 */
package com.samsung.android.service.stplatform.domain.usecase.telemetry

data class DeviceSetting(
    val sourceApp: String = "",
    val storedStatusMap: Map<String, Any?>
) : TelemetryEvent() {
    override fun describe() = sourceApp
}
