/*
 * Passes the same provider to its base class, so each class's lazy value invokes it separately,
 * casting to CallSettingDeviceEntry here and PagedResultRepositoryContract there.
 */
package com.bratelor.smartclient.restclient.operation.discovery

public open class DiscoveryOperations_LazyWrappable internal constructor(
    private val discoveryProvider: () -> Any?,
) : ProtectedDiscoveryOperations_LazyWrappable(discoveryProvider),
    CallSettingDeviceEntry {
    private val discoveryProviderValue by lazy {
        @Suppress("UNCHECKED_CAST")
        discoveryProvider.invoke() as CallSettingDeviceEntry
    }
}
