/*
 * Leaves the provider uncalled until providerValue is first read, then keeps its result cast to
 * ExecutionRequest.
 */
package com.bratelor.smartclient.restclient.operation.discovery

public open class DiscoveryPluginOperations_LazyWrappable internal constructor(
    private val provider: () -> Any?,
) : ExecutionRequest {
    private val providerValue by lazy {
        @Suppress("UNCHECKED_CAST")
        provider.invoke() as ExecutionRequest
    }
}
