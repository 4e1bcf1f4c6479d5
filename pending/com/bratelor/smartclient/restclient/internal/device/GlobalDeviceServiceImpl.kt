/*
 * Implements the device status and command calls by choosing, for each device id, either a
 * hub-local service or a cloud service. Each public method passes a lambda to withDelegate, which
 * finds the hub listing the device, then reuses or builds that hub's HubDeviceServiceImpl from a
 * per-hub cache, and otherwise uses one lazily built CloudDeviceService. A failed hub call is
 * retried once on the cloud service, while a cloud failure is returned as is. The cache is a
 * ConcurrentHashMap shared by all calls.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import com.bratelor.smartclient.restclient.configuration.ConnectedHubData
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.smartclient.restclient.internal.device.response.CommandResults
import com.bratelor.smartclient.restclient.model.device.response.DeviceStatusResponse
import java.util.concurrent.ConcurrentHashMap

internal class GlobalDeviceServiceImpl(
    cloudDeviceService: DeviceCommandApi,
    private val hubDeviceService: HubDeviceApi,
    private val connectedHubAndDevicesProvider: ConnectedHubAndDevicesProvider,
    private val cachedDeviceProvider: CachedDeviceProvider,
) : DeviceApi {
    /**
     * Calls the provider again on every lookup, so hub changes apply to the next call. The first
     * hub listing the device wins, and null means no hub has it.
     */
    private val connectedHubDeviceLookup: (String) -> ConnectedHubData? = { deviceId ->
        connectedHubAndDevicesProvider().firstOrNull { connectedHub ->
            deviceId in connectedHub.connectedDevices
        }
    }
    /**
     * Built on first use, and the same instance is used every time after that, which the equality
     * check in withDelegate relies on.
     */
    private val cloudDeviceService = lazy {
        CloudDeviceService(cloudDeviceService)
    }
    /**
     * An entry is reused only for an equal ConnectedHubData key, so changed hub data gets a new
     * service. Nothing here removes old entries.
     */
    private val deviceServiceCache = ConcurrentHashMap<ConnectedHubData, DeviceApi>()

    override suspend fun getDeviceStatus(deviceId: String): SmartClientResult<DeviceStatusResponse> =
        withDelegate(deviceId) { getDeviceStatus(deviceId) }

    override suspend fun getComponentStatus(
        deviceId: String,
        componentId: String
    ): SmartClientResult<Map<String, Map<String, Any?>?>> =
        withDelegate(deviceId) { getComponentStatus(deviceId, componentId) }

    override suspend fun getCapabilityStatus(
        deviceId: String,
        componentId: String,
        capabilityId: String
    ): SmartClientResult<Map<String, Any?>?> =
        withDelegate(deviceId) { getCapabilityStatus(deviceId, componentId, capabilityId) }

    override suspend fun executeCommands(
        deviceId: String,
        request: ExecuteCommandsRequest
    ): SmartClientResult<CommandResults> =
        withDelegate(deviceId) { executeCommands(deviceId, request) }

    // Routes the call through the connected hub when there is one, falling back to the cloud on failure.
    private suspend fun <T> withDelegate(
        deviceId: String,
        delegate: suspend DeviceApi.() -> SmartClientResult<T>
    ): SmartClientResult<T> {
        val connectedHub = connectedHubDeviceLookup(deviceId)
        // Two concurrent callers may both build a service, but getOrPut on a ConcurrentMap returns
        // the single stored value.
        val deviceApi = connectedHub?.let { connectedHubData ->
            deviceServiceCache.getOrPut(connectedHubData) {
                HubDeviceServiceImpl(
                    hubDeviceService,
                    connectedHubData.hubIdentifier,
                    connectedHubData.hubBaseUrl,
                    connectedHubData.hubAccessToken,
                    cachedDeviceProvider
                )
            }
        } ?: cloudDeviceService.value

        val result = delegate(deviceApi)
        return when (result) {
            is SmartClientResult.Success -> {
                result
            }
            is SmartClientResult.Failure -> {
                // Matching the cloud instance means there is nothing left to fall back to, so at
                // most one retry happens.
                if (deviceApi == cloudDeviceService.value) {
                    // Rewraps the same error so the failure carries the generic type T.
                    result.error.toSmartClientResult()
                } else {
                    // The cloud result is returned even if it also fails.
                    delegate(cloudDeviceService.value)
                }
            }
        }
    }
}
