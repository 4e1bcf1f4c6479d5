/*
 * Retrofit endpoint for capability statuses across device groups, filtered by location, capability
 * and group type.
 */
package com.bratelor.smartclient.restclient.internal.device.group

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.model.device.group.status.DeviceGroupCapabilityStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface DeviceGroupCapabilityStatusApi {
    /**
     * Each list becomes a repeated query parameter, so locationIds [a, b] gives
     * locationId=a&locationId=b. An empty list adds none, and includeData is sent as true or
     * false.
     */
    @GET("devicegroups/status")
    suspend fun getDeviceGroupCapabilityStatuses(
        @Query("locationId") locationIds: List<String>,
        @Query("capability") capabilityIds: List<String>,
        @Query("groupType") groupTypes: List<Any>,
        @Query("includeData") includeData: Boolean
    ): SmartClientResult<Response<InternalPagedResult<DeviceGroupCapabilityStatus>?>?>?
}
