package com.bratelor.smartclient.restclient.operation.hub.api

/**
 * Creating this wrapper never invokes the provider; only access does.
 */
open class HubApiOperations_LazyWrappable(private val provider: () -> HubApiOperations) : HubApiOperations {

    // The wrapped instance is created on first access.
    private val providerValue by lazy { provider.invoke() }

}
