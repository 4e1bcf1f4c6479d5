/*
 * Wraps a provider of PagedResultRepositoryContract, building its value on first read and keeping
 * it afterwards.
 */
package com.bratelor.smartclient.restclient.operation.telemetry

public open class TelemetryPluginOperations_LazyWrappable(
    private val provider: () -> PagedResultRepositoryContract,
) : PagedResultRepositoryContract {
    private val providerValue: PagedResultRepositoryContract by lazy { provider() }
}
