/*
 * Retrofit endpoint for device icons. Each non-null list becomes one repeated query parameter per
 * element, and a null list is omitted.
 */
package com.bratelor.smartclient.restclient.internal.device.plugin

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.GET
import retrofit2.http.Query

interface DeviceIconService {
    /**
     * The leading slash makes Retrofit resolve the path against the host root rather than under
     * the base URL's path.
     */
    @GET("/deviceicons")
    suspend fun getDeviceIcons(
        @Query("locationId") locationIds: List<String>?,
        @Query("deviceId") deviceIds: List<String>?,
        @Query("iconKey") iconKeys: List<String>?
    ): SmartClientResult<JsonObject>
}
