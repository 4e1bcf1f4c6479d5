package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Only includeGroups is nullable; the location list and both user-device flags must always be
 * passed. The result keeps the whole Response around the paged body, so status and headers stay
 * available alongside the items.
 */
@JvmSuppressWildcards
internal interface DeviceHealthApi {

    /**
     * Retrieves health data for the specified devices.
     * If no devices are specified, health data for all devices the requester can access will be returned.
     *
     * @param locationIds Array of location ids. If specified, devices from these locations will be returned.
     * @param includeUserDevices Includes user devices that are not in locations the requester can access.
     * @param excludeLocationDevices Excludes user devices that are not in locations the requester can access.
     * @param includeGroups Includes device groups.
     * @return The corresponding [Response] on success, or a [SmartClientResult.Failure] otherwise.
     */
    @GET("devices/health")
    suspend fun getDeviceHealth(
        @Query("locationId") locationIds: List<String>,
        @Query("includeUserDevices") includeUserDevices: Boolean,
        @Query("excludeLocationDevices") excludeLocationDevices: Boolean,
        @Query("includeGroups") includeGroups: Boolean?
    ): SmartClientResult<Response<InternalPagedResult<DeviceHealthData>>>
}
