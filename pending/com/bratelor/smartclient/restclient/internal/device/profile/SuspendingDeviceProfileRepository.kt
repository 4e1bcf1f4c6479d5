/*
 * Implements the suspending device profile operations by forwarding each call to DeviceProfileApi.
 * Create passes its request unchanged, while update, delete and the single lookup first route the
 * id through toNonBlankValue. Listing is the only multi-step path: the core hooks fetch every
 * page, and the result is then flattened into one list.
 */
package com.bratelor.smartclient.restclient.internal.device.profile

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.core.PagedResultRepository
import com.bratelor.smartclient.restclient.model.device.profile.DeviceProfile
import com.bratelor.smartclient.restclient.model.device.profile.request.CreateDeviceProfileRequest
import com.bratelor.smartclient.restclient.model.device.profile.request.UpdateDeviceProfileRequest
import com.bratelor.smartclient.restclient.operation.device.profile.SuspendingDeviceProfileOperations
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue
import com.bratelor.smartclient.common.cache.CacheClearable

/**
 * Both dependencies are injected, and pageRequester is used only by getDeviceProfiles, which also
 * requires it to be a PagedResultRepository.
 */
class SuspendingDeviceProfileRepository (
    private val deviceProfileService: DeviceProfileApi,
    private val pageRequester: CoreHooks,
) : SuspendingDeviceProfileOperations, CacheClearable {

    /**
     * Nothing is cached here, because the class keeps no state beyond its two dependencies.
     */
    override fun clearCache() {
        // no-op
    }

    override suspend fun createDeviceProfile(request: CreateDeviceProfileRequest): SmartClientResult<DeviceProfile> =
        deviceProfileService.createDeviceProfile(request)

    override suspend fun updateDeviceProfile(id: String, request: UpdateDeviceProfileRequest):
            SmartClientResult<DeviceProfile> =
        deviceProfileService.updateDeviceProfile(id.toNonBlankValue(), request)

    override suspend fun deleteDeviceProfile(id: String): SmartClientResult<Unit> =
        deviceProfileService.deleteDeviceProfile(id.toNonBlankValue())

    /**
     * A null tags list is passed straight through to the service.
     */
    override suspend fun getDeviceProfiles(tags: List<String>?): SmartClientResult<List<DeviceProfile>> {
        // The cast throws ClassCastException if pageRequester is not a PagedResultRepository. The
        // service call is handed over as a lambda, together with DeviceProfile's class, so it is
        // deferred rather than made here.
        val result = (pageRequester as PagedResultRepository).getAllPages(
            allPagesForPagedResultResponse { deviceProfileService.getDeviceProfiles(tags) }, DeviceProfile::class.java)
        // Flatten the combined pages into a plain list, failures pass through unchanged
        return when (result) {
            is SmartClientResult.Failure -> result
            is SmartClientResult.Success -> SmartClientResult.Success(result.value.combinedItems(), result.details)
        }
    }

    override suspend fun getDeviceProfile(deviceProfileId: String): SmartClientResult<DeviceProfile> =
        deviceProfileService.getDeviceProfile(deviceProfileId.toNonBlankValue())
}
