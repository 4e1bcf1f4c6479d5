package com.bratelor.smartclient.restclient.operation.device

import io.reactivex.Completable
import io.reactivex.Single
import com.bratelor.smartclient.restclient.internal.device.response.CommandResults
import com.bratelor.smartclient.restclient.model.device.CommandResult
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.model.device.request.UpdateDeviceRequest
import query.QueryRequest
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.status.CapabilityStatus
import com.bratelor.smartclient.restclient.model.device.status.ComponentStatus
import com.bratelor.smartclient.restclient.model.device.status.DeviceStatus

/**
 * Operations for interacting with publicly accessible devices
 */
internal interface PublicDeviceOperations {
    //region CRUD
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
    ): QueryRequest<List<Device>>

    /**
     * Gets a device
     * @param deviceId The ID of the device
     */
    fun getDevice(deviceId: String): QueryRequest<Device>


    /**
     * Gets the status for all components of a device
     * @param deviceId  the ID of the device
     */
    fun getDeviceStatus(deviceId: String): QueryRequest<DeviceStatus>


    /**
     * Deletes a device
     * @param deviceId The ID of the device to delete
     */
    fun deleteDevice(deviceId: String): Completable
    //endregion

    //region Device Sharing
    /**
     * Shares a device with other locations
     * @param deviceId The device id to share
     * @param locationIdsToAdd Optionally, the list of location IDs to share the device with
     * @param locationIdsToRemove Optionally, the list of location IDs to remove the device from
     */
    fun shareDeviceWithLocations(
        deviceId: String,
        locationIdsToAdd: List<String> = emptyList(),
        locationIdsToRemove: List<String> = emptyList(),
    ): Completable
    //endregion

    //region Single Device Commands
    /**
     * Executes one or more commands on a device
     * @param deviceId The device ID to execute commands on
     */
    fun executeCommands(deviceId: String, command: Command, vararg additionalCommands: Command): Single<List<CommandResult>>
    //endregion

    //region Bulk Command Execution
    /**
     * Executes a series of device commands
     * @param commands Commands to execute on one or more devices
     */
    fun executeBatchCommands(commands: List<Any>): Single<List<CommandResults>>
    //endregion

    //region Capability Status
    /**
     * Gets a device capability status
     * @param deviceId The ID of the device
     * @param componentId The ID of the device component
     * @param capabilityId The ID of the capability
     */
    fun getCapabilityStatus(deviceId: String, componentId: String, capabilityId: String): QueryRequest<CapabilityStatus>
    //endregion

    //region Device Health Data
    /**
     * Gets device health data for one or more devices
     * @param scopeFilter The [ScopeFilter] used to filter which health data will be returned
     */
    fun getDeviceHealthData(
        scopeFilter: ScopeFilter
    ): QueryRequest<List<DeviceHealthData?>>

    /**
     * Gets device health data for a single device
     * @param deviceId The device ID of the device to get health data for
     */
    fun getDeviceHealthDataByDeviceId(deviceId: String): QueryRequest<DeviceHealthData?>
    //endregion

    /**
     * Gets the status for a component
     * @param deviceId  the ID of the device
     * @param componentId  the device component id
     */
    fun getComponentStatus(deviceId: String, componentId: String): QueryRequest<ComponentStatus>

    //region Device Updates
    /**
     * Updates a devices mutable fields
     */
    fun updateDevice(
        deviceId: String,
        updateDeviceRequest: UpdateDeviceRequest
    ): Single<Device>
    //endregion
}
