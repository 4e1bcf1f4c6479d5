package com.bratelor.smartclient.restclient.operation.app.endpoint.installed

class InstalledEndpointAppOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : CallSettingDeviceEntry {
    /**
     * The first successful provider result is kept for this wrapper's lifetime.
     */
    private val lazyInstance: Lazy<CallSettingDeviceEntry> = lazy { provider.invoke() }
}
