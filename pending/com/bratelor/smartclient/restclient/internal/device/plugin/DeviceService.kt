/*
 * Declares Retrofit endpoints for one device: sending commands, and reading its status or health.
 * Each endpoint returns the raw JsonObject inside a SmartClientResult, and the device id is a
 * NonBlankValue path parameter.
 */
package com.bratelor.smartclient.restclient.internal.device.plugin

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.Body
import retrofit2.http.GET
import xi.i_2
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceService {
    /**
     * ordered=true is fixed in the URL. The X-ST-OPERATION value comes from operationHeaderValue,
     * which SuspendingDevicePluginRepository leaves null when it has no type for the device.
     */
    @POST("devices/{deviceId}/commands?ordered=true")
    suspend fun executeCommands(
        @Path("deviceId") deviceId: NonBlankValue,
        @Body request: ExecuteCommandsRequest,
        @i_2("X-ST-OPERATION") operationHeaderValue: String?
    ): SmartClientResult<JsonObject>

    @GET("devices/{deviceId}/status")
    suspend fun getDeviceStatus(@Path("deviceId") deviceId: NonBlankValue): SmartClientResult<JsonObject>

    @GET("devices/{deviceId}/health")
    suspend fun getDeviceHealth(@Path("deviceId") deviceId: NonBlankValue): SmartClientResult<JsonObject>
}
