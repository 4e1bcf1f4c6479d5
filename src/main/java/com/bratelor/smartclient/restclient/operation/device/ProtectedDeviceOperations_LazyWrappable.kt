package com.bratelor.smartclient.restclient.operation.device

import io.reactivex.Single
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus

/**
 * [ProtectedDeviceOperations] that resolves the wrapped operations from [provider] on first use
 */
public open class ProtectedDeviceOperations_LazyWrappable(
    private val provider: () -> ProtectedDeviceOperations
) : ProtectedDeviceOperations {
    /**
     * The provider is not called when the wrapper is built but on the first call below. After that
     * it runs at most once per instance, because lazy uses synchronized initialization by default.
     * If the provider throws, nothing is stored: the exception reaches the caller and the next
     * call invokes the provider again.
     */
    private val providerValue: ProtectedDeviceOperations by lazy { provider.invoke() }

    /**
     * Gets device capability statuses
     * @param scopeFilter The [ScopeFilter] used to filter which [DeviceCapabilityStatus]es will be returned
     * @param deviceIds Optionally filters the devices in scope by these IDs
     * @param capabilityIds Optionally filters the returned statuses by these capability IDs
     */
    public override fun getDeviceCapabilityStatuses(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        filterCapabilities: Boolean,
        includeGroups: Boolean
    ): Single<List<DeviceCapabilityStatus>> =
        providerValue.getDeviceCapabilityStatuses(
            scopeFilter = scopeFilter,
            deviceIds = deviceIds,
            capabilityIds = capabilityIds,
            filterCapabilities = filterCapabilities,
            includeGroups = includeGroups,
        )
}

/**
 * Wraps this provider in a lazily resolved [ProtectedDeviceOperations]
 */
public fun (() -> ProtectedDeviceOperations).lazy(): ProtectedDeviceOperations = ProtectedDeviceOperations_LazyWrappable(this)
