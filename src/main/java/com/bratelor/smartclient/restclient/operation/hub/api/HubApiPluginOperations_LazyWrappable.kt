package com.bratelor.smartclient.restclient.operation.hub.api

/**
 * Concurrent first accesses share one provider call under the lazy lock.
 */
open class HubApiPluginOperations_LazyWrappable(private val provider: () -> HubApiPluginOperations) :
    HubApiPluginOperations {

    // The wrapped instance is created on first access.
    private val providerValue by lazy { provider.invoke() }

}
