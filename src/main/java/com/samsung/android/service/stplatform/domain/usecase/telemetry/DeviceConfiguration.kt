package com.samsung.android.service.stplatform.domain.usecase.telemetry

data class DeviceConfiguration(
    val sourceApp: String,
    val groupType: String,
    val devices: List<String>
) : TelemetryEvent() {
    /**
     * Only the source app is logged; the device list is not.
     */
    override fun describe() = sourceApp
}
