/*
 * Exposes device-profile operations as RxJava Single and Completable values by wrapping calls on
 * SuspendingDeviceProfileRepository, and keeps two in-memory caches filled from successful
 * results. Reads also pass the currently cached value to toQueryRequest alongside the network
 * call. A delete clears matching entries through DeviceProfileDeleteAction, and clearCache empties
 * both maps.
 */
package com.bratelor.smartclient.restclient.internal.device.profile

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.profile.DeviceProfile
import com.bratelor.smartclient.restclient.model.device.profile.request.CreateDeviceProfileRequest
import com.bratelor.smartclient.restclient.model.device.profile.request.UpdateDeviceProfileRequest
import com.bratelor.smartclient.restclient.operation.device.profile.DeviceProfileOperations
import com.bratelor.smartclient.restclient.rx.util.toQueryRequest
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

internal class DeviceProfileRepository(
    private val suspendingDeviceProfileRepository: SuspendingDeviceProfileRepository,
) : DeviceProfileOperations,
    CacheClearable {

    /**
     * Keyed by profile id, and left non-private because DeviceProfileDeleteAction edits it
     * directly.
     */
    val profileCache = ConcurrentHashMap<String, DeviceProfile>()
    /**
     * Keyed by the requested id list. Data-class equality makes the same ids in the same order hit
     * the same entry, and a null list is a key of its own.
     */
    val profilesListCache =
        ConcurrentHashMap<DeviceProfilesParams, List<DeviceProfile>>()

    override fun clearCache() {
        profileCache.clear()
        profilesListCache.clear()
    }

    override fun createDeviceProfile(createDeviceProfileRequest: CreateDeviceProfileRequest): Single<DeviceProfile> {
        // The new profile is cached under the id on the returned profile.
        return resultToSingle {
            suspendingDeviceProfileRepository.createDeviceProfile(createDeviceProfileRequest)
        }
            .doOnSuccess { profileCache[it.id] = it }
    }

    override fun deleteDeviceProfile(deviceProfileId: String): Completable {
        return resultToCompletable {
            suspendingDeviceProfileRepository.deleteDeviceProfile(deviceProfileId)
        }
            .doOnComplete(DeviceProfileDeleteAction(this, deviceProfileId))
    }

    override fun getDeviceProfile(deviceProfileId: String): hf.b_2<DeviceProfile> {
        return resultToSingle {
            suspendingDeviceProfileRepository.getDeviceProfile(deviceProfileId)
        }
            .doOnSuccess { profileCache[deviceProfileId] = it }
            .toQueryRequest(profileCache[deviceProfileId])
    }

    override fun getDeviceProfiles(deviceProfileIds: List<String>?): hf.b_2<List<DeviceProfile>> {
        val params = DeviceProfilesParams(deviceProfileIds)
        return resultToSingle {
            suspendingDeviceProfileRepository.getDeviceProfiles(deviceProfileIds)
        }
        .doOnSuccess { profilesListCache[params] = it }
        .toQueryRequest(profilesListCache[params])
    }

    override fun updateDeviceProfile(
        deviceProfileId: String,
        updateDeviceProfileRequest: UpdateDeviceProfileRequest,
    ): Single<DeviceProfile> {
        return resultToSingle {
            suspendingDeviceProfileRepository.updateDeviceProfile(deviceProfileId, updateDeviceProfileRequest)
        }
        .doOnSuccess { profileCache[deviceProfileId] = it }
    }
}
