package com.bratelor.smartclient.restclient.operation.hub

/**
 * The provider is called at most once, then the result is reused.
 */
open class HubPluginOperations_LazyWrappable(private val provider: () -> HubPluginOperations) : HubPluginOperations {

    // The wrapped instance is created on first access.
    private val providerValue by lazy { provider.invoke() }

}
