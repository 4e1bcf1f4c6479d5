/*
 * Calls the Retrofit BleDeviceService for BLE devices and reshapes arguments and responses between
 * the operations interface and the wire format. Event posting wraps the device id as a
 * NonBlankValue and puts the event list in a request body. Accessory reading unwraps the list from
 * its response object, and configuration reading skips the network when there are no profile ids.
 * It keeps no state, so clearCache has nothing to reset.
 */
package com.bratelor.smartclient.restclient.internal.device.ble

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import com.bratelor.smartclient.restclient.internal.device.ble.request.CreateBleDeviceEventsRequest
import com.bratelor.smartclient.restclient.model.device.ble.request.CreateBleDeviceRequest
import com.bratelor.smartclient.restclient.operation.device.ble.SuspendingProtectedBleDeviceOperations
import com.bratelor.smartclient.util.nullIfEmpty
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue as asNonBlankValue

internal class SuspendingProtectedBleDeviceRepository(
    private val service: BleDeviceService
) : SuspendingProtectedBleDeviceOperations, CacheClearable {

    override suspend fun createBleDevice(request: CreateBleDeviceRequest): SmartClientResult<Unit> {
        return service.createBleDevice(request)
    }

    override suspend fun createBleDeviceEvents(
        deviceId: String,
        deviceEvents: List<DeviceEvent>
    ): SmartClientResult<Unit> {
        val deviceIdNonBlankValue = deviceId.asNonBlankValue()
        val request = CreateBleDeviceEventsRequest(deviceEvents)
        return service.postBleDeviceEvents(deviceIdNonBlankValue, request)
    }

    override suspend fun getBleAccessories(): SmartClientResult<List<BleAccessory>> {
        // map converts the response object into its accessories list inside the SmartClientResult.
        return service.getBleAccessories().map { it.accessories }
    }

    override suspend fun getBleConfigurations(profileIds: List<String>): SmartClientResult<List<BleDeviceConfiguration>> {
        // if no profileIds, skip the request and return an empty list
        val profileIdsNonNull = profileIds.nullIfEmpty()
            ?: return emptyList<BleDeviceConfiguration>().toSmartClientResult()
        // At this point the list is known to be non-empty, so for example [a] sends a single
        // profileId=a parameter.
        return service.getBleConfigurations(profileIdsNonNull)
    }

    override fun clearCache() {
        // no op
    }
}
