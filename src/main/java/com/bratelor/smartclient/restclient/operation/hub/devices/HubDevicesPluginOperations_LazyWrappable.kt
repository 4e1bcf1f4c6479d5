package com.bratelor.smartclient.restclient.operation.hub.devices

/**
 * If the provider fails, nothing is cached, so it is retried later.
 */
open class HubDevicesPluginOperations_LazyWrappable(private val provider: () -> HubDevicesPluginOperations) :
    HubDevicesPluginOperations {

    // The wrapped instance is created on first access.
    private val providerValue by lazy { provider.invoke() }

}
