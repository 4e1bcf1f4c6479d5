package com.bratelor.smartclient.restclient.operation.hub.edge

/**
 * The provider may be slow; its cost is deferred until first use.
 */
open class HubEdgeOperations_LazyWrappable(private val provider: () -> HubEdgeOperations) : HubEdgeOperations {

    // The wrapped instance is created on first access.
    private val providerValue by lazy { provider.invoke() }

}
