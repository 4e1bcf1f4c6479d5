package com.bratelor.smartclient.restclient.operation.logindiscovery

public class LoginDiscoveryOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : CallSettingDeviceEntry {

    /**
     * Threads racing on first access share one provider result.
     */
    private val lazyProvider: Lazy<CallSettingDeviceEntry> = lazy {
        provider()
    }

}
