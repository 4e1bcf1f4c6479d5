/*
 * Declares the Retrofit endpoint that posts a warranty request for one device and yields the
 * response as an untyped, nullable JsonObject.
 */
package com.bratelor.smartclient.restclient.internal.device.warranty

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.warranty.request.DeviceWarrantyRequest
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface DeviceWarrantyService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path the
     * base URL has.
     */
    @POST("/nexo/devices/{deviceId}/warranty")
    suspend fun postDeviceWarranty(
        @Path("deviceId") deviceId: NonBlankValue,
        @Body deviceWarrantyRequest: DeviceWarrantyRequest
    ): SmartClientResult<JsonObject?>
}
