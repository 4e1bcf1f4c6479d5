package com.bratelor.smartclient.restclient.operation.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.DeviceIcons
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter

/**
 * Operations for user interaction with devices
 */
internal interface SuspendingDeviceOperations : SuspendingPublicDeviceOperations,
    SuspendingProtectedDeviceOperations {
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
    suspend fun getDevices(
        scopeFilter: ScopeFilter = ScopeFilter.LocationAndUser(emptyList()),
        deviceIds: List<String> = emptyList(),
        capabilityIds: List<String> = emptyList(),
        restrictionFilter: RestrictionFilter = RestrictionFilter.UnrestrictedOnly,
        includeGroups: Boolean,
        includeHiddenDevices: Boolean = false,
        type: List<Integration.Type> = emptyList(),
        exclusiveToHiddenDevices: Boolean = false,
    ): SmartClientResult<List<Device>>

    /**
     * Gets [DeviceHealthData] for one or more devices
     * @param scopeFilter The [ScopeFilter] used to filter which [DeviceHealthData] will be returned
     */
    suspend fun getDeviceHealthData(
        scopeFilter: ScopeFilter,
        includeGroups: Boolean,
    ): SmartClientResult<List<DeviceHealthData>>

    /**
     * Gets device icons, optionally filtered by locations, devices and icon keys
     */
    suspend fun getDeviceIcons(
        locationIds: List<String>? = null,
        deviceIds: List<String>? = null,
        iconKeys: List<String>? = null,
    ): SmartClientResult<DeviceIcons>


    /**
     * Updates the device icon group
     * @param deviceId the id of device being updated
     * @param iconGroupKey the device icon group key
     */
    suspend fun updateDeviceIconGroup(
        deviceId: String,
        iconGroupKey: String
    ): SmartClientResult<Unit>

}
