package com.bratelor.smartclient.restclient.operation.app.connectedservice

class ConnectedServiceOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : CallSettingDeviceEntry {
    /**
     * Creation is deferred; building this wrapper never calls the provider itself.
     */
    private val lazyInstance: Lazy<CallSettingDeviceEntry> = lazy { provider.invoke() }
}
