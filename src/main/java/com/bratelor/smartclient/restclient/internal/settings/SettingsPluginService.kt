/*
 * Declares the Retrofit endpoints for a device's link settings. The links are read with GET and
 * replaced with PUT on the same path, and both calls take locationId and deviceId as required
 * query parameters.
 */
package com.bratelor.smartclient.restclient.internal.settings

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.settings.request.UpdateDeviceLinksRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

internal interface SettingsPluginService {

    @GET("/nibbler/settings/devicelinks")
    suspend fun getDeviceLinks(
        @Query("locationId")
        locationId: String,
        @Query("deviceId")
        deviceId: String
    ): SmartClientResult<JsonObject>

    /**
     * The links are sent in the request body as UpdateDeviceLinksRequest, and success carries no
     * value.
     */
    @PUT("/nibbler/settings/devicelinks")
    suspend fun updateDeviceLinks(
        @Query("locationId")
        locationId: String,
        @Query("deviceId")
        deviceId: String,
        @Body
        updateDeviceLinksRequest: UpdateDeviceLinksRequest
    ): SmartClientResult<Unit>
}
