package com.bratelor.smartclient.restclient.operation.device.ocf

/**
 * A wrapper for the lazy invocation of an [OcfDeviceOperations].
 * The implementation returned by the [provider] will be deduplicated and stored, so that only one instance is ever created.
 * The [provider] argument should not reference the [OcfDeviceOperations] it is expected to initialize.
 */
public open class OcfDeviceOperations_LazyWrappable(
    private val provider: () -> OcfDeviceOperations,
) : ProtectedOcfDeviceOperations_LazyWrappable(provider), OcfDeviceOperations {
    /**
     * The superclass gets the same provider and keeps its own lazy holder, and inherited calls go
     * through it.
     */
    private val providerValue: OcfDeviceOperations by lazy { provider() }
}
