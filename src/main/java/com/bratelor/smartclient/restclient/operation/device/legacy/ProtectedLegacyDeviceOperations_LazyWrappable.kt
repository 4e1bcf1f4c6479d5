/*
 * Serves as the base that LegacyDeviceOperations_LazyWrappable extends. The provider runs on the
 * first getConfiguredDevices call, not at construction.
 */
package com.bratelor.smartclient.restclient.operation.device.legacy

import query.QueryRequest

// Creates the wrapped operations only on first use and forwards every call to them.
open class ProtectedLegacyDeviceOperations_LazyWrappable(
    private val provider: () -> ProtectedLegacyDeviceOperations,
) : ProtectedLegacyDeviceOperations {
    /**
     * Private, so subclasses cannot reuse this cached instance and must hold their own.
     */
    private val providerValue: ProtectedLegacyDeviceOperations by lazy { provider() }

    override fun getConfiguredDevices(locationId: String, configured: Boolean): QueryRequest<List<com.bratelor.smartclient.restclient.model.device.legacy.Device>> =
        providerValue.getConfiguredDevices(locationId, configured)
}

/**
 * Wraps a provider lambda without calling it.
 */
fun (() -> ProtectedLegacyDeviceOperations).lazy(): ProtectedLegacyDeviceOperations =
    ProtectedLegacyDeviceOperations_LazyWrappable(this)
