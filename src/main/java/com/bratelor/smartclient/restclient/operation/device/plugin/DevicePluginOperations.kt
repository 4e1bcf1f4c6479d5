package com.bratelor.smartclient.restclient.operation.device.plugin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import io.reactivex.Single

/**
 * A collection of client calls to the device plugin endpoints
 */
@Suppress("MaxLineLength")
public interface DevicePluginOperations {

    /**
     * Executes commands on a device.
     */
    public fun executeCommands(deviceId: String, command: Command, vararg additionalCommands: Command): Single<JsonObject>

    /**
     * Returns the device with the given id
     */
    public fun getDevice(deviceId: String): Single<JsonObject>

    /**
     * Returns the health data of the device with the given id
     */
    public fun getDeviceHealthData(deviceId: String): Single<JsonObject>

    /**
     * Returns device icons, optionally filtered by locations, devices and icon keys
     */
    public fun getDeviceIcons(
        locationIds: List<String>? = null,
        deviceIds: List<String>? = null,
        iconKeys: List<String>? = null,
    ): Single<JsonObject>

    /**
     * There is no doc here. Like getDevice and getDeviceHealthData, this returns the same untyped
     * JsonObject payload, so callers read the fields themselves. SuspendingDevicePluginOperations repeats
     * these signatures and the defaults of getDevices, so any change to parameters or defaults
     * must be made in both interfaces.
     */
    public fun getDeviceStatus(deviceId: String): Single<JsonObject>

    /**
     * Returns a list of devices that match the provided criteria
     */
    public fun getDevices(
        scopeFilter: ScopeFilter = ScopeFilter.LocationAndUser(listOf()),
        deviceIds: List<String> = emptyList(),
        capabilityIds: List<String> = emptyList(),
        restrictionFilter: RestrictionFilter = RestrictionFilter.UnrestrictedOnly,
        includeGroups: Boolean = false,
        includeHiddenDevices: Boolean = false,
        type: List<Integration.Type> = emptyList(),
        exclusiveToHiddenDevices: Boolean = false,
    ): Single<JsonArray>
}
