package com.bratelor.smartclient.restclient.operation.hub.group

/**
 * The provider's result is cached for this wrapper's lifetime after first use.
 */
open class HubGroupPluginOperations_LazyWrappable(private val provider: () -> HubGroupPluginOperations) :
    HubGroupPluginOperations {

    // The wrapped instance is created on first access.
    private val providerValue by lazy { provider.invoke() }

}
