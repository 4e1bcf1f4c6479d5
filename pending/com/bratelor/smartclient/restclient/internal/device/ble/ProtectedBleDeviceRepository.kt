/*
 * Adapts the suspending repository to RxJava by turning each call into a Single through
 * resultToSingle, while the two read methods also keep an in-memory copy of their last result. A
 * read wraps the fetch with a consumer that writes each fetched list into its cache. It then hands
 * that Single, together with the cached value read at call time, to SingleUtil.toQueryRequest.
 * clearCache empties both caches, so the next read starts with no cached value.
 */
package com.bratelor.smartclient.restclient.internal.device.ble

import com.bratelor.smartclient.common.cache.CacheClearable
import com.samsung.android.service.stplatform.data.di.Function1Consumer
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.ble.request.CreateBleDeviceRequest
import com.bratelor.smartclient.restclient.operation.device.ble.ProtectedBleDeviceOperations
import com.bratelor.smartclient.restclient.rx.util.SingleUtil
import io.reactivex.internal.operators.single.d_2
import io.reactivex.Single
import query.QueryRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

internal class ProtectedBleDeviceRepository(
    private val suspendingRepository: SuspendingProtectedBleDeviceRepository
) : ProtectedBleDeviceOperations, CacheClearable {

    /**
     * Holds the last accessories list, and null means nothing has been fetched since creation or
     * since the last clearCache.
     */
    private val accessoriesCache = AtomicReference<List<BleAccessory>?>()
    /**
     * Keyed by the exact profile id list, so [a, b] and [b, a] are separate entries because list
     * equality depends on order.
     */
    private val configurationsCache = ConcurrentHashMap<List<String>, List<BleDeviceConfiguration>>()

    override fun createBleDevice(request: CreateBleDeviceRequest): Single<Unit> {
        return resultToSingle { suspendingRepository.createBleDevice(request) }
    }

    override fun createBleDeviceEvents(
        deviceId: String,
        deviceEvents: List<DeviceEvent>
    ): Single<Unit> {
        return resultToSingle { suspendingRepository.createBleDeviceEvents(deviceId, deviceEvents) }
    }

    override fun getBleAccessories(): QueryRequest<List<BleAccessory>> {
        val single = resultToSingle { suspendingRepository.getBleAccessories() }
        // stores each fetched result in the cache
        val storeInCache = { accessories: List<BleAccessory> -> accessoriesCache.set(accessories) }
        val consumer = Function1Consumer(15, storeInCache)
        // The cached value is read here, when the method is called, and not when the fetch
        // finishes, so the first call passes null.
        return SingleUtil.toQueryRequest(d_2(single, consumer, 1), accessoriesCache.get())
    }

    override fun getBleConfigurations(profileIds: List<String>): QueryRequest<List<BleDeviceConfiguration>> {
        val single = resultToSingle { suspendingRepository.getBleConfigurations(profileIds) }
        // stores each fetched result in the cache under the requested profile ids
        val storeInCache = { configurations: List<BleDeviceConfiguration> ->
            configurationsCache[profileIds] = configurations
        }
        val consumer = Function1Consumer(14, storeInCache)
        return SingleUtil.toQueryRequest(d_2(single, consumer, 1), configurationsCache[profileIds])
    }

    override fun clearCache() {
        accessoriesCache.set(null)
        configurationsCache.clear()
    }

}
