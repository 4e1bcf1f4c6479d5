/*
 * Gives Rx wrappers for IR device calls by running each call on the suspending repository, and
 * keeps the last fetched or written devices, versions and recent codes in three concurrent
 * in-memory maps. Reads and writes refresh those maps only when the call succeeds, and clearCache
 * empties all three. Each getter reads its cache entry when it is called, before the fetch starts,
 * and passes that value to toResult together with the fetch.
 */
package com.bratelor.smartclient.restclient.internal.device.ir

import cache.Repository
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.ir.IrCode
import com.bratelor.smartclient.restclient.model.device.ir.IrDevice
import com.bratelor.smartclient.restclient.model.device.ir.IrDeviceVersion
import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest
import com.bratelor.smartclient.restclient.operation.device.ir.IrDeviceOperations
import com.bratelor.smartclient.restclient.rx.util.toResult
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

internal class IrDeviceRepository(
    private val suspendingIrDeviceRepository: SuspendingIrDeviceRepository
) : Repository, IrDeviceOperations {

    /**
     * Keyed by device id. As a ConcurrentHashMap, it rejects null keys and values and allows
     * concurrent Rx callbacks to write without external locking.
     */
    private val irDeviceCache = ConcurrentHashMap<String, IrDevice>()
    private val irDeviceVersionCache = ConcurrentHashMap<String, IrDeviceVersion>()
    private val recentIrCodeCache = ConcurrentHashMap<IrCodeParams, IrCode>()

    /**
     * Empties all three maps, so until a fetch succeeds again, each getter passes null to
     * toResult.
     */
    override fun clearCache() {
        irDeviceCache.clear()
        irDeviceVersionCache.clear()
        recentIrCodeCache.clear()
    }

    /**
     * The new device's id is known only from the response, so the entry is keyed by
     * device.deviceId rather than by a parameter.
     */
    override fun createIrDevice(locationId: String, request: IrDeviceRequest.Create): Single<IrDevice> {
        return resultToSingle { suspendingIrDeviceRepository.createIrDevice(locationId, request) }
            .doOnSuccess { device: IrDevice ->
                irDeviceCache[device.deviceId] = device
            }
    }

    override fun executeIrDeviceFunction(
        locationId: String,
        parentDeviceId: String,
        request: IrDeviceRequest.Execute
    ): Completable {
        return resultToCompletable {
            suspendingIrDeviceRepository.executeIrDeviceFunction(locationId, parentDeviceId, request)
        }
    }

    /**
     * The argument to toResult is evaluated eagerly. A second call for id "d1" passes the device
     * cached by the first call, even though this call's doOnSuccess runs later.
     */
    override fun getIrDevice(locationId: String, deviceId: String) =
        resultToSingle { suspendingIrDeviceRepository.getIrDevice(locationId, deviceId) }
            .doOnSuccess { device: IrDevice ->
                irDeviceCache[deviceId] = device
            }
            .toResult(irDeviceCache[deviceId])

    override fun getIrDeviceVersion(locationId: String, deviceId: String) =
        resultToSingle { suspendingIrDeviceRepository.getIrDeviceVersion(locationId, deviceId) }
            .doOnSuccess { irDeviceVersion: IrDeviceVersion ->
                irDeviceVersionCache[deviceId] = irDeviceVersion
            }
            .toResult(irDeviceVersionCache[deviceId])

    /**
     * The key combines deviceId and broadlinkDeviceId by data-class equality, and locationId is
     * not part of it. Calls for the same pair in two locations therefore share one cache entry.
     */
    override fun getRecentIrCode(locationId: String, deviceId: String, broadlinkDeviceId: String) =
        IrCodeParams(deviceId, broadlinkDeviceId).let { params ->
            resultToSingle { suspendingIrDeviceRepository.getRecentIrCode(locationId, deviceId, broadlinkDeviceId) }
                .doOnSuccess { irCode: IrCode ->
                    recentIrCodeCache[params] = irCode
                }
                .toResult(recentIrCodeCache[params])
        }

    override fun patchIrDevice(locationId: String, deviceId: String, request: IrDeviceRequest.Patch): Completable {
        return resultToCompletable { suspendingIrDeviceRepository.patchIrDevice(locationId, deviceId, request) }
    }

    override fun putIrDeviceIntoLearningState(locationId: String, deviceId: String, broadlinkDeviceId: String): Completable {
        return resultToCompletable {
            suspendingIrDeviceRepository.putIrDeviceIntoLearningState(locationId, deviceId, broadlinkDeviceId)
        }
    }

    /**
     * The result is stored under the requested deviceId, not under the id in the response.
     */
    override fun updateIrDevice(locationId: String, deviceId: String, request: IrDeviceRequest.Update): Single<IrDevice> {
        return resultToSingle { suspendingIrDeviceRepository.updateIrDevice(locationId, deviceId, request) }
            .doOnSuccess { device: IrDevice ->
                irDeviceCache[deviceId] = device
            }
    }

    override fun updateIrDeviceVersion(locationId: String, deviceId: String, versionUrl: String): Completable {
        return resultToCompletable {
            suspendingIrDeviceRepository.updateIrDeviceVersion(locationId, deviceId, versionUrl)
        }
            .doOnComplete {
                // Dropping the entry means that a later getIrDeviceVersion passes null to toResult
                // until its own fetch succeeds. If the call fails, the entry is kept.
                irDeviceVersionCache.remove(deviceId)
            }
    }

    // Cache key for recent IR codes.
    private data class IrCodeParams(
        val deviceId: String,
        val broadlinkDeviceId: String
    )
}
