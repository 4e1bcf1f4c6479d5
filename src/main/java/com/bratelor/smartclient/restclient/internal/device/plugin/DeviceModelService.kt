/*
 * Retrofit endpoints that read device JSON, both with includeAllowedActions and
 * includeMfuLocations fixed to true in the URL. getDevices turns every list into repeated query
 * parameters, so an empty list adds none, and it omits nullable Boolean or Int filters when they
 * are null.
 */
package com.bratelor.smartclient.restclient.internal.device.plugin

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface DeviceModelService {
    /**
     * Returns the full Response wrapping one InternalPagedResult page.
     * SuspendingDevicePluginRepository hands this call to getAllPagesForPagedResultResponse to
     * combine the pages.
     */
    @GET("devices?includeAllowedActions=true&includeMfuLocations=true")
    suspend fun getDevices(
        @Query("locationId") locationIds: List<String>,
        @Query("includeUserDevices") includeUserDevices: Boolean,
        @Query("excludeLocationDevices") excludeLocationDevices: Boolean,
        @Query("deviceId") deviceIds: List<String>,
        @Query("capability") capabilityIds: List<String>,
        @Query("includeRestricted") includeRestricted: Boolean?,
        @Query("accessLevel") accessLevel: Int?,
        @Query("includeGroups") includeGroups: Boolean?,
        @Query("includeHidden") includeHiddenDevices: Boolean?,
        @Query("type") type: List<Integration.Type>,
        @Query("exclusiveToHidden") exclusiveToHiddenDevices: Boolean?,
    ): SmartClientResult<Response<InternalPagedResult<JsonElementWrapper>>>

    /**
     * The relative path resolves under the base URL, unlike "/deviceicons". A failed call comes
     * back as a SmartClientResult with no value, so no device type is cached from it.
     */
    @GET("devices/{deviceId}?includeAllowedActions=true&includeMfuLocations=true")
    suspend fun getDevice(@Path("deviceId") deviceId: NonBlankValue): SmartClientResult<JsonObject>
}
