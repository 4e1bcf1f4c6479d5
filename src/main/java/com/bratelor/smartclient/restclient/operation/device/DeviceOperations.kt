package com.bratelor.smartclient.restclient.operation.device

import io.reactivex.Single
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus

/**
 * Operations for interacting with devices
 */
internal interface DeviceOperations : PublicDeviceOperations {
    /**
     * Gets a list of devices, optionally filtered
     * @param scopeFilter The [ScopeFilter] used to filter which devices will be returned
     * @param deviceIds Optionally a list of device IDs to use to filter the returned [Device]s;
     * by default use no such filter
     * @param capabilityIds Optionally a list of capability IDs to use to filter the returned [Device]s;
     * by default use no such filter
     * @param restrictionFilter Specifies whether the client can fetch restricted devices, defaults to unrestricted
     * access only
     */
    fun getDevices(
        scopeFilter: ScopeFilter = ScopeFilter.LocationAndUser(emptyList()),
        deviceIds: List<String> = emptyList(),
        capabilityIds: List<String> = emptyList(),
        restrictionFilter: RestrictionFilter = RestrictionFilter.UnrestrictedOnly,
        includeGroups: Boolean,
        includeHiddenDevices: Boolean = false,
        type: List<Integration.Type> = emptyList(),
        exclusiveToHiddenDevices: Boolean = false,
    ): Single<List<Device>>


    /**
     * Gets [DeviceHealthData] for one or more devices
     * @param scopeFilter The [ScopeFilter] used to filter which [DeviceHealthData] will be returned
     */
    fun getDeviceHealthData(scopeFilter: ScopeFilter, includeGroups: Boolean): Single<List<DeviceHealthData>>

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
