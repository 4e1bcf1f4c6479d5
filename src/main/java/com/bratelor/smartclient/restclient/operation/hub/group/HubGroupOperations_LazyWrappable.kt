package com.bratelor.smartclient.restclient.operation.hub.group

/**
 * One cached instance per wrapper; separate wrappers call their providers independently.
 */
open class HubGroupOperations_LazyWrappable(private val provider: () -> HubGroupOperations) : HubGroupOperations {

    // The wrapped instance is created on first access.
    private val providerValue by lazy { provider.invoke() }

}
