/*
 * Declares a Retrofit GET for device icons, with each element of a list sent as a repeated query
 * parameter.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.GET
import retrofit2.http.Query

internal interface DeviceIconsApi {

    /**
     * The leading slash resolves against the base URL's host root and drops any base path. An
     * empty list adds no parameter.
     */
    @GET("/deviceicons")
    suspend fun getDeviceIcons(
        @Query("locationId")
        locationIds: List<String>,
        @Query("deviceId")
        deviceIds: List<String>,
        @Query("iconKey")
        iconKeys: List<String>
    ): SmartClientResult<DeviceIconsInternal>
}
