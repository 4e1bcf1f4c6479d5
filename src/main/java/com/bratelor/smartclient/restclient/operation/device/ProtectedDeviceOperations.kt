package com.bratelor.smartclient.restclient.operation.device

import io.reactivex.Single
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus

/**
 * Operations for interacting with protected devices
 */
public interface ProtectedDeviceOperations {
    /**
     * Gets device capability statuses
     * @param scopeFilter The [ScopeFilter] used to filter which [DeviceCapabilityStatus]es will be returned
     * @param deviceIds Optionally filters the devices in scope by these IDs
     * @param capabilityIds Optionally filters the returned statuses by these capability IDs
     */
    fun getDeviceCapabilityStatuses(
        scopeFilter: ScopeFilter = ScopeFilter.LocationAndUser(emptyList()),
        deviceIds: List<String> = emptyList(),
        capabilityIds: List<String> = emptyList(),
        filterCapabilities: Boolean = false,
        includeGroups: Boolean = false,
    ): Single<List<DeviceCapabilityStatus>>
}
