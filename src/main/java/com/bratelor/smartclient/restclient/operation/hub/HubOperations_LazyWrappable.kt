package com.bratelor.smartclient.restclient.operation.hub

/**
 * This class and its base each hold a lazy, so the provider can run twice.
 */
open class HubOperations_LazyWrappable(private val provider: () -> HubOperations) :
    ProtectedHubOperations_LazyWrappable(provider), HubOperations {

    // The wrapped instance is created on first access.
    private val providerValue by lazy { provider.invoke() }

}
