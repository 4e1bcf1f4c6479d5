/*
 * Caches the TelemetryOperations returned by its provider, which runs only on first read.
 */
package com.bratelor.smartclient.restclient.operation.telemetry

public open class TelemetryOperations_LazyWrappable(
    private val provider: () -> TelemetryOperations,
) : TelemetryOperations {
    private val providerValue: TelemetryOperations by lazy { provider() }
}
