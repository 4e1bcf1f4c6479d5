/*
 * Turns each SHP device call taking a raw device-ID string into a call on the Retrofit-annotated
 * ShpDeviceService with a NonBlankValue path parameter. It returns the service's SmartClientResult
 * unchanged. ShpDeviceRepository exposes only the two token calls, not the ownership read or
 * transfer.
 */
package com.bratelor.smartclient.restclient.internal.device.shp

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.shp.request.UpdateShpTokenDataRequest
import com.bratelor.smartclient.restclient.operation.device.shp.SuspendingShpDeviceOperations
import values.DeviceIds

/**
 * Suspending implementation of [SuspendingShpDeviceOperations].
 *
 * Delegates to [ShpDeviceService] after converting the given
 * device ID string into a non-blank value.
 *
 * Nothing is cached; [clearCache] does nothing.
 */
internal class SuspendingShpDeviceRepository(
    private val shpDeviceService: ShpDeviceService
) : SuspendingShpDeviceOperations, CacheClearable {

    override suspend fun getShpDeviceTokenData(
        deviceId: String
    ): SmartClientResult<Any> =
        shpDeviceService.getShpDeviceTokenData(DeviceIds.toNonBlankValue(deviceId))

    override suspend fun updateShpDeviceTokenData(
        deviceId: String,
        request: UpdateShpTokenDataRequest
    ): SmartClientResult<Unit> =
        shpDeviceService.updateShpDeviceTokenData(DeviceIds.toNonBlankValue(deviceId), request)

    /**
     * This is the same path as the token read without the /token suffix, and the body is left
     * untyped as Any.
     */
    override suspend fun getShpDeviceOwnershipData(
        deviceId: String
    ): SmartClientResult<Any> =
        shpDeviceService.getShpDeviceOwnershipData(DeviceIds.toNonBlankValue(deviceId))

    /**
     * No request body is sent, so the device ID in the path is the only input.
     */
    override suspend fun transferShpDeviceOwnership(
        deviceId: String
    ): SmartClientResult<Unit> =
        shpDeviceService.transferShpDeviceOwnership(DeviceIds.toNonBlankValue(deviceId))

    override fun clearCache() {
    }
}
