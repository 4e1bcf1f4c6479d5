/*
 * Exposes the suspending BLE device operations, both public and protected, by passing each call
 * straight to SuspendingProtectedBleDeviceRepository and returning its SmartClientResult
 * unchanged, with no caching of its own.
 */
package com.bratelor.smartclient.restclient.internal.device.ble

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.ble.request.CreateBleDeviceRequest
import com.bratelor.smartclient.restclient.operation.device.ble.SuspendingBleDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.ble.SuspendingProtectedBleDeviceOperations

internal class SuspendingBleDeviceAdapter(
    private val repository: SuspendingProtectedBleDeviceRepository
) : SuspendingProtectedBleDeviceOperations, SuspendingBleDeviceOperations, CacheClearable {

    override suspend fun createBleDevice(request: CreateBleDeviceRequest): SmartClientResult<Unit> {
        return repository.createBleDevice(request)
    }

    override suspend fun createBleDeviceEvents(
        deviceId: String,
        deviceEvents: List<DeviceEvent>
    ): SmartClientResult<Unit> {
        return repository.createBleDeviceEvents(deviceId, deviceEvents)
    }

    /**
     * Returns the accessories list, which the repository has already taken out of the service
     * response object.
     */
    override suspend fun getBleAccessories(): SmartClientResult<List<BleAccessory>> {
        return repository.getBleAccessories()
    }

    /**
     * An empty profileIds list gives an empty successful result without a network call, because
     * the repository returns early in that case.
     */
    override suspend fun getBleConfigurations(profileIds: List<String>): SmartClientResult<List<BleDeviceConfiguration>> {
        return repository.getBleConfigurations(profileIds)
    }

    override fun clearCache() {
        // no op
    }
}
