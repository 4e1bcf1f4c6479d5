/*
 * Telemetry event with an agreement flag that defaults to true, described by its source app.
 */
package com.samsung.android.service.stplatform.domain.usecase.telemetry

data class PPAgreement(
    val sourceApp: String,
    val agreement: Boolean = true
) : TelemetryEvent() {
    override fun describe() = sourceApp
}
