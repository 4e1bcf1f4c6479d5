/*
 * Wraps a suspending repository in reactive types and remembers the last successfully fetched
 * presentation per request. Single lookups pair a new fetch with that value, while lookups by
 * location ids skip the cache.
 */
package com.bratelor.smartclient.restclient.internal.device.presentation

import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest
import com.bratelor.smartclient.restclient.operation.device.presentation.DevicePresentationOperations
import com.bratelor.smartclient.restclient.rx.util.SingleUtil
import ge.Single
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import ud.CachedSingle
import java.util.concurrent.ConcurrentHashMap

class DevicePresentationRepository(
    private val suspendingDevicePresentationRepository: SuspendingDevicePresentationRepository
) : Repository, DevicePresentationOperations {

    /**
     * Keyed by the whole request object, so only an equal request finds an entry.
     */
    private val cache = ConcurrentHashMap<DevicePresentationRequest, DevicePresentation>()

    override fun clearCache() {
        cache.clear()
    }

    /**
     * The cached value is read when this method runs and is null for a request never fetched. The
     * map is written only when the fetch succeeds.
     */
    override fun getDevicePresentation(request: DevicePresentationRequest): CachedSingle<DevicePresentation> = SingleUtil.toResult(
        resultToSingle {
            suspendingDevicePresentationRepository.getDevicePresentation(request = request)
        }.doOnSuccess { cache[request] = it },
        cache[request]
    )

    override fun getDevicePresentations(locationIds: List<String>): Single<List<DevicePresentation>> = resultToSingle {
        suspendingDevicePresentationRepository.getDevicePresentations(locationIds = locationIds)
    }
}
