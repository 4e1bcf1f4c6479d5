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
 * [PublicDeviceOperations] that resolves the wrapped operations from [provider] on first use
 */
internal open class PublicDeviceOperations_LazyWrappable(
    private val provider: () -> PublicDeviceOperations
) : PublicDeviceOperations {
    private val providerValue: PublicDeviceOperations by lazy { provider.invoke() }

    //region CRUD
    /**
     * Gets a list of devices, optionally filtered
     * @param scopeFilter The [ScopeFilter] used to filter which devices will be returned
     * @param deviceIds Optionally a list of device IDs to use to filter the returned [Device]s
     * @param capabilityIds Optionally a list of capability IDs to use to filter the returned [Device]s
     * @param restrictionFilter Specifies whether the client can fetch restricted devices
     */
    public override fun getDevices(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        restrictionFilter: RestrictionFilter
    ): QueryRequest<List<Device>> = providerValue.getDevices(
        scopeFilter = scopeFilter,
        deviceIds = deviceIds,
        capabilityIds = capabilityIds,
        restrictionFilter = restrictionFilter,
    )

    /**
     * Gets a device
     * @param deviceId The ID of the device
     */
    public override fun getDevice(deviceId: String): QueryRequest<Device> =
        providerValue.getDevice(
            deviceId = deviceId,
        )

    /**
     * Gets the status for all components of a device
     * @param deviceId  the ID of the device
     */
    public override fun getDeviceStatus(deviceId: String): QueryRequest<DeviceStatus> =
        providerValue.getDeviceStatus(
            deviceId = deviceId,
        )

    /**
     * Deletes a device
     * @param deviceId The ID of the device to delete
     */
    public override fun deleteDevice(deviceId: String): Completable =
        providerValue.deleteDevice(
            deviceId = deviceId,
        )
    //endregion

    //region Device Sharing
    /**
     * Shares a device with other locations
     * @param deviceId The device id to share
     * @param locationIdsToAdd The list of location IDs to share the device with
     * @param locationIdsToRemove The list of location IDs to remove the device from
     */
    public override fun shareDeviceWithLocations(
        deviceId: String,
        locationIdsToAdd: List<String>,
        locationIdsToRemove: List<String>
    ): Completable =
        providerValue.shareDeviceWithLocations(
            deviceId = deviceId,
            locationIdsToAdd = locationIdsToAdd,
            locationIdsToRemove = locationIdsToRemove,
        )
    //endregion

    //region Single Device Commands
    /**
     * Executes one or more commands on a device
     * @param deviceId The device ID to execute commands on
     */
    public override fun executeCommands(
        deviceId: String,
        command: Command,
        vararg additionalCommands: Command
    ): Single<List<CommandResult>> =
        providerValue.executeCommands(
            deviceId = deviceId,
            command = command,
            additionalCommands = *additionalCommands,
        )
    //endregion

    //region Bulk Command Execution
    /**
     * Executes a series of device commands
     * @param commands Commands to execute on one or more devices
     */
    public override fun executeBatchCommands(commands: List<Any>): Single<List<CommandResults>> =
        providerValue.executeBatchCommands(
            commands = commands,
        )
    //endregion

    //region Capability Status
    /**
     * Gets a device capability status
     * @param deviceId The ID of the device
     * @param componentId The ID of the device component
     * @param capabilityId The ID of the capability
     */
    public override fun getCapabilityStatus(
        deviceId: String,
        componentId: String,
        capabilityId: String
    ): QueryRequest<CapabilityStatus> = providerValue.getCapabilityStatus(
        deviceId = deviceId,
        componentId = componentId,
        capabilityId = capabilityId,
    )
    //endregion

    //region Device Health Data
    /**
     * Gets device health data for one or more devices
     * @param scopeFilter The [ScopeFilter] used to filter which health data will be returned
     */
    public override fun getDeviceHealthData(scopeFilter: ScopeFilter): QueryRequest<List<DeviceHealthData?>> =
        providerValue.getDeviceHealthData(
            scopeFilter = scopeFilter,
        )

    /**
     * Gets device health data for a single device
     * @param deviceId The device ID of the device to get health data for
     */
    public override fun getDeviceHealthDataByDeviceId(deviceId: String): QueryRequest<DeviceHealthData?> =
        providerValue.getDeviceHealthDataByDeviceId(
            deviceId = deviceId,
        )
    //endregion

    /**
     * Gets the status for a component
     * @param deviceId  the ID of the device
     * @param componentId  the device component id
     */
    public override fun getComponentStatus(
        deviceId: String,
        componentId: String
    ): QueryRequest<ComponentStatus> = providerValue.getComponentStatus(
        deviceId = deviceId,
        componentId = componentId,
    )

    //region Device Updates
    /**
     * Updates a devices mutable fields
     */
    public override fun updateDevice(
        deviceId: String,
        updateDeviceRequest: UpdateDeviceRequest
    ): Single<Device> = providerValue.updateDevice(
        deviceId = deviceId,
        updateDeviceRequest = updateDeviceRequest,
    )
    //endregion
}

/**
 * Wraps this provider in a lazily resolved [PublicDeviceOperations]
 */
internal fun (() -> PublicDeviceOperations).lazy(): PublicDeviceOperations =
    PublicDeviceOperations_LazyWrappable(this)
