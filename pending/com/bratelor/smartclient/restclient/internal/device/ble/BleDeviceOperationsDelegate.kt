/*
 * Exposes the Rx-based BLE device operations, both public and protected, by forwarding every call
 * unchanged to ProtectedBleDeviceRepository, which turns the suspending calls into Single and
 * QueryRequest values and holds the caches.
 */
package com.bratelor.smartclient.restclient.internal.device.ble

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.restclient.model.device.ble.request.CreateBleDeviceRequest
import com.bratelor.smartclient.restclient.operation.device.ble.BleDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.ble.ProtectedBleDeviceOperations
import io.reactivex.Single
import query.QueryRequest

internal class BleDeviceOperationsDelegate(
    private val repository: ProtectedBleDeviceRepository
) : BleDeviceOperations, ProtectedBleDeviceOperations, CacheClearable {

    override fun createBleDevice(request: CreateBleDeviceRequest): Single<Unit> {
        return repository.createBleDevice(request)
    }

    override fun createBleDeviceEvents(
        deviceId: String,
        deviceEvents: List<DeviceEvent>
    ): Single<Unit> {
        return repository.createBleDeviceEvents(deviceId, deviceEvents)
    }

    /**
     * The returned QueryRequest carries whatever accessories the repository has cached at the time
     * of this call, together with the network fetch.
     */
    override fun getBleAccessories(): QueryRequest<List<BleAccessory>> {
        return repository.getBleAccessories()
    }

    override fun getBleConfigurations(
        profileIds: List<String>
    ): QueryRequest<List<BleDeviceConfiguration>> {
        return repository.getBleConfigurations(profileIds)
    }

    /**
     * The caches live in the repository, and it is that class's own clearCache that resets them.
     */
    override fun clearCache() {
        // no op
    }
}
