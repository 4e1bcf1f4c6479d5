package com.bratelor.smartclient.restclient.operation.matter

public class MatterOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : ProtectedMatterOperations_LazyWrappable(provider),
    CallSettingDeviceEntry {

    /**
     * This is independent of ProtectedMatterOperations_LazyWrappable's Lazy, so each may invoke
     * provider.
     */
    private val lazyProvider: Lazy<CallSettingDeviceEntry> =
        lazy {
            provider()
        }

}
