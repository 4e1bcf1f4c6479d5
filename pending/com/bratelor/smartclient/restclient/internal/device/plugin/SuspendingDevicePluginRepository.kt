/*
 * Implements the suspending device plugin operations over three Retrofit services and the
 * CoreHooks paging helper. The only shared state is deviceTypes, which maps a device id to the
 * "type" string from the latest device JSON seen. getDevice and getDevices update or remove
 * entries from successful results. executeCommands reads the entry to build its X-ST-OPERATION
 * value, so a command sent before the device has been fetched, or after clearCache, goes out with
 * a null value. Status, health and icon calls pass straight through.
 */
package com.bratelor.smartclient.restclient.internal.device.plugin

import com.bratelor.smartclient.common.cache.CacheClearable
import com.google.gson.JsonObject
import com.samsung.context.sdk.samsunganalytics.internal.sender.b_2
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.getOrNull
import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.CombinableList
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.operation.device.plugin.SuspendingDevicePluginOperations
import util.DeviceId
import java.util.concurrent.ConcurrentHashMap

class SuspendingDevicePluginRepository(
    private val deviceService: DeviceService,
    private val deviceModelService: DeviceModelService,
    private val deviceIconService: DeviceIconService,
    private val pageRequester: CoreHooks,
) : CacheClearable, SuspendingDevicePluginOperations {

    /**
     * Keys come from the "deviceId" field of responses and are looked up with the raw id given to
     * executeCommands. A missing type removes the key rather than storing null.
     */
    private val deviceTypes = ConcurrentHashMap<String, String?>()

    /**
     * The command list is command first, then additionalCommands in order. For example, a cached
     * type "LIGHT" gives "DEVICE-CONTROL-LIGHT", and no entry gives null.
     */
    override suspend fun executeCommands(deviceId: String, command: Command, vararg additionalCommands: Command) = deviceService.executeCommands(
        deviceId = DeviceId.of(deviceId),
        request = ExecuteCommandsRequest(listOf(command, *additionalCommands)),
        operationHeaderValue = deviceTypes[deviceId]?.let { "DEVICE-CONTROL-$it" }
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun getDevice(deviceId: String): SmartClientResult<JsonObject> {
        // The result is returned unchanged whether or not it succeeded; the map update is only a
        // side effect.
        val getDeviceResult = deviceModelService.getDevice(DeviceId.of(deviceId))
        // getOrNull yields null on failure, so a failed fetch leaves any existing entry untouched.
        // The key is the response's "deviceId", not the argument.
        getDeviceResult.getOrNull()?.let { deviceJsonObject ->
            deviceJsonObject.asJsonObject.get("deviceId")?.asString?.let {
                // A device JSON without "type" drops any older entry, so a stale type never
                // reaches the command header.
                val deviceType = deviceJsonObject.asJsonObject.get("type")?.asString
                // ConcurrentHashMap rejects null values
                if (deviceType != null) deviceTypes[it] = deviceType else deviceTypes.remove(it)
            }
        }

        return getDeviceResult
    }

    override suspend fun getDeviceHealthData(deviceId: String) =
        deviceService.getDeviceHealth(DeviceId.of(deviceId))

    override suspend fun getDeviceIcons(
        locationIds: List<String>?,
        deviceIds: List<String>?,
        iconKeys: List<String>?
    ) = deviceIconService.getDeviceIcons(locationIds, deviceIds, iconKeys)

    override suspend fun getDeviceStatus(deviceId: String) =
        deviceService.getDeviceStatus(DeviceId.of(deviceId))

    /**
     * All pages are gathered by getAllPagesForPagedResultResponse from this request lambda. The
     * combined result is cast to CombinableList, its list is taken and passed through b_2.g0, and
     * then every element that is a JsonObject updates deviceTypes. The result is returned after
     * that update, and a failed result skips it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getDevices(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        restrictionFilter: RestrictionFilter,
        includeGroups: Boolean,
        includeHiddenDevices: Boolean,
        type: List<Integration.Type>,
        exclusiveToHiddenDevices: Boolean
    ) = pageRequester.getAllPagesForPagedResultResponse<JsonElementWrapper> {
        // scopeFilter and restrictionFilter are unpacked into separate query parameters; the
        // nullable ones are omitted from the URL when null.
        deviceModelService.getDevices(
            locationIds = scopeFilter.locationIds,
            includeUserDevices = scopeFilter.includeUserDevices,
            excludeLocationDevices = scopeFilter.excludeLocationDevices,
            deviceIds = deviceIds,
            capabilityIds = capabilityIds,
            includeRestricted = restrictionFilter.includeRestricted,
            accessLevel = restrictionFilter.accessLevel,
            includeGroups = includeGroups,
            includeHiddenDevices = includeHiddenDevices,
            type = type,
            exclusiveToHiddenDevices = exclusiveToHiddenDevices
        )
    }.map { (it as CombinableList).list }.map { b_2.g0(it) }
    .also { devicesResult ->
            devicesResult.getOrNull()?.forEach { device ->
                val deviceJsonObject = device as? JsonObject
                // Elements that are not JsonObjects, or lack "deviceId", are skipped. The type
                // rules match getDevice, so a missing type removes the entry.
                deviceJsonObject?.asJsonObject?.get("deviceId")?.asString?.let {
                    val deviceType = deviceJsonObject.asJsonObject.get("type")?.asString
                    // ConcurrentHashMap rejects null values
                    if (deviceType != null) deviceTypes[it] = deviceType else deviceTypes.remove(it)
                }
            }
        }

    /**
     * Once cleared, executeCommands sends a null header value until getDevice or getDevices sees
     * the device again.
     */
    override fun clearCache() = deviceTypes.clear()
}
