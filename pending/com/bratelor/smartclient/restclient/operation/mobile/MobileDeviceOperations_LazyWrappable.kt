package com.bratelor.smartclient.restclient.operation.mobile

public class MobileDeviceOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : CallSettingDeviceEntry {

    /**
     * Provider is deferred until first access, then its result is cached.
     */
    private val lazyProvider: Lazy<CallSettingDeviceEntry> = lazy {
        provider()
    }

}
