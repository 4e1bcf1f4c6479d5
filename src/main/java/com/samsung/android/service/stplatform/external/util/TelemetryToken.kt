package com.samsung.android.service.stplatform.external.util

import com.samsung.android.service.stplatform.domain.usecase.telemetry.TelemetryEvent

/** The telemetry that the app reports about itself, each kind under its key. */
sealed class TelemetryToken(private val key: String) : TelemetryEvent() {
    override fun describe() = key

    sealed class Internal(key: String) : TelemetryToken(key) {
        object TelemetryTokens : Internal(TelemetryKeys.INTERNAL_TELEMETRY_TOKENS)
    }
}
