/*
 * Implements CallSettingDeviceEntry over a deferred provider that is also handed to the parent's
 * separate lazy, so it may run up to twice.
 */
package com.bratelor.smartclient.restclient.operation.locationgroup

public class LocationGroupOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : ProtectedLocationGroupOperations_LazyWrappable(provider),
    CallSettingDeviceEntry {

    private val lazyProvider: Lazy<CallSettingDeviceEntry> =
        lazy {
            provider()
        }

}
