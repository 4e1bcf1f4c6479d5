package com.bratelor.smartclient.restclient.operation.noc

public open class NodeOperationalCertificateOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : CallSettingDeviceEntry {
    // Resolved from the provider on first access.
    public val lazyValue: Lazy<CallSettingDeviceEntry> = lazy {
        // Synchronized lazy: runs once; if it throws, the next access retries.
        provider.invoke()
    }
}
