package com.bratelor.smartclient.restclient.operation.hub.devices

/**
 * The provider runs once, and later accesses get the cached instance.
 */
open class HubDevicesOperations_LazyWrappable(private val provider: () -> HubDevicesOperations) :
    HubDevicesOperations {

    // The wrapped instance is created on first access.
    private val providerValue by lazy { provider.invoke() }

}
