package com.samsung.android.service.stplatform.external.util

/** Keys of the app's telemetry messages. */
object TelemetryKeys {
    const val INTERNAL_TELEMETRY_TOKENS = "internal_telemetry_tokens"
}
