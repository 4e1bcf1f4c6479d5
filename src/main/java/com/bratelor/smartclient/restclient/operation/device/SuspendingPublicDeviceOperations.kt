/*
 * Declares, for use inside this module only, the device operations in coroutine form, where each
 * call suspends and wraps its outcome in a SmartClientResult. It covers listing and reading
 * devices, health data, status at three depths, command execution, sharing with locations,
 * deletion and update. No call returns a stream or request object, so callers get one awaited
 * result per call.
 */
package com.bratelor.smartclient.restclient.operation.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.response.CommandResults
import com.bratelor.smartclient.restclient.model.device.CommandResult
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.model.device.request.UpdateDeviceRequest
import com.bratelor.smartclient.restclient.model.device.status.CapabilityStatus
import com.bratelor.smartclient.restclient.model.device.status.ComponentStatus
import com.bratelor.smartclient.restclient.model.device.status.DeviceStatus

internal interface SuspendingPublicDeviceOperations {
    /**
     * With no arguments the call uses a LocationAndUser scope built from an empty list, no device
     * ids, no capability ids and the UnrestrictedOnly restriction. Because every parameter has a
     * default, a caller can pass just deviceIds by name and keep the other three as they are.
     */
    suspend fun getDevices(
        scopeFilter: ScopeFilter = ScopeFilter.LocationAndUser(emptyList()),
        deviceIds: List<String> = emptyList(),
        capabilityIds: List<String> = emptyList(),
        restrictionFilter: RestrictionFilter = RestrictionFilter.UnrestrictedOnly,
    ): SmartClientResult<List<Device>>

    suspend fun getDevice(deviceId: String): SmartClientResult<Device>

    /**
     * The single-device form may succeed with a null payload. The scope form returns a list whose
     * entries may each be null, so callers must check both the result and each element.
     */
    suspend fun getDeviceHealthDataByDeviceId(deviceId: String): SmartClientResult<DeviceHealthData?>

    suspend fun getDeviceHealthData(scopeFilter: ScopeFilter): SmartClientResult<List<DeviceHealthData?>>

    /**
     * Status can be read at three depths: the whole device, one component, or one capability
     * inside a component. The narrower calls need the id of each enclosing level.
     */
    suspend fun getDeviceStatus(deviceId: String): SmartClientResult<DeviceStatus>

    suspend fun getCapabilityStatus(
        deviceId: String,
        componentId: String,
        capabilityId: String,
    ): SmartClientResult<CapabilityStatus>

    suspend fun getComponentStatus(
        deviceId: String,
        componentId: String,
    ): SmartClientResult<ComponentStatus>

    /**
     * The result list holds CommandResult values for one device's commands. The batch form below
     * instead takes untyped commands and returns the internal CommandResults type.
     */
    suspend fun executeCommands(
        deviceId: String,
        commands: List<Command>,
    ): SmartClientResult<List<CommandResult>>

    suspend fun executeBatchCommands(
        commands: List<Any>,
    ): SmartClientResult<List<CommandResults>>

    /**
     * Both location lists default to empty, so one call can only add, only remove, or do both.
     */
    suspend fun shareDeviceWithLocations(
        deviceId: String,
        locationIdsToAdd: List<String> = emptyList(),
        locationIdsToRemove: List<String> = emptyList(),
    ): SmartClientResult<Unit>

    suspend fun deleteDevice(deviceId: String): SmartClientResult<Unit>

    suspend fun updateDevice(
        deviceId: String,
        updateDeviceRequest: UpdateDeviceRequest,
    ): SmartClientResult<Device>
}
