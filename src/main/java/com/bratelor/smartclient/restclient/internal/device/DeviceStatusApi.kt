/*
 * Declares the Retrofit endpoint GET devices/status, which returns a paged list of device
 * capability statuses wrapped in a SmartClientResult.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Keeps the List<String> parameters free of wildcard types in the signatures Retrofit reads.
 */
@JvmSuppressWildcards
internal interface DeviceStatusApi {

    @GET("devices/status")
    suspend fun getDeviceCapabilityStatuses(
        @Query("locationId") locationIds: List<String>,
        @Query("includeUserDevices") includeUserDevices: Boolean,
        @Query("excludeLocationDevices") excludeLocationDevices: Boolean,
        @Query("deviceId") deviceIds: List<String>,
        @Query("capability") capabilityIds: List<String>,
        @Query("includeGroups") includeGroups: Boolean,
    ): SmartClientResult<Response<InternalPagedResult<DeviceCapabilityStatus>>>
}
