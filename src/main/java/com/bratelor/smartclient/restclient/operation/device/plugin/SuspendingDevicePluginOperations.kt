package com.bratelor.smartclient.restclient.operation.device.plugin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter

/**
 * A collection of client calls to the device plugin endpoints
 */
@Suppress("MaxLineLength")
public interface SuspendingDevicePluginOperations {

    /**
     * Executes commands on a device.
     */
    public suspend fun executeCommands(deviceId: String, command: Command, vararg additionalCommands: Command): SmartClientResult<JsonObject>

    /**
     * Returns the device with the given id
     */
    public suspend fun getDevice(deviceId: String): SmartClientResult<JsonObject>

    /**
     * Returns the health data of the device with the given id
     */
    public suspend fun getDeviceHealthData(deviceId: String): SmartClientResult<JsonObject>

    /**
     * Returns device icons, optionally filtered by locations, devices and icon keys
     */
    public suspend fun getDeviceIcons(locationIds: List<String>? = null, deviceIds: List<String>? = null, iconKeys: List<String>? = null): SmartClientResult<JsonObject>

    /**
     * This is the suspending form of getDeviceStatus, with the untyped JsonObject payload wrapped in
     * SmartClientResult. In getDevices below, listOf() stands where the blocking interface uses
     * emptyList(). Both give an empty list, so callers get the same defaults from either interface
     * and no mismatch arises.
     */
    public suspend fun getDeviceStatus(deviceId: String): SmartClientResult<JsonObject>

    /**
     * Returns a list of devices that match the provided criteria
     */
    public suspend fun getDevices(
        scopeFilter: ScopeFilter = ScopeFilter.LocationAndUser(listOf()),
        deviceIds: List<String> = listOf(),
        capabilityIds: List<String> = listOf(),
        restrictionFilter: RestrictionFilter = RestrictionFilter.UnrestrictedOnly,
        includeGroups: Boolean = false,
        includeHiddenDevices: Boolean = false,
        type: List<Integration.Type> = listOf(),
        exclusiveToHiddenDevices: Boolean = false,
    ): SmartClientResult<JsonArray>
}
