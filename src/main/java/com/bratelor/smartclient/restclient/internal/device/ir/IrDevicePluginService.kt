/*
 * Declares the HTTP endpoints behind the IR device plugin adapter, and Retrofit builds the
 * implementation from these annotations. Each call suspends and yields a SmartClientResult, with
 * reads typed as JsonObject and writes as UnitObject. Because every path starts with a slash,
 * Retrofit resolves it against the base URL's host root and drops any path the base URL carries.
 */
package com.bratelor.smartclient.restclient.internal.device.ir

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest
import app.util2.UnitObject
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface IrDevicePluginService {
    /**
     * For example, deviceId "d1", broadlinkDeviceId "b2" and locationId "loc" produce GET
     * /irdevices/d1/ircode/b2?locationId=loc.
     */
    @Suppress("LongParameterList")
    @GET("/irdevices/{deviceId}/ircode/{broadlinkDeviceId}")
    suspend fun getRecentIrCode(
        @Path("deviceId") deviceId: NonBlankValue,
        @Path("broadlinkDeviceId") broadlinkDeviceId: NonBlankValue,
        @Query("locationId") locationId: String
    ): SmartClientResult<JsonObject>

    /**
     * The {deviceId} segment is filled from the parameter named childDeviceId, because the
     * annotation value, not the Kotlin name, picks the slot.
     */
    @Suppress("LongParameterList")
    @PATCH("/irdevices/{deviceId}")
    suspend fun patchIrDevice(
        @Path("deviceId") childDeviceId: NonBlankValue,
        @Query("locationId") locationId: String,
        @Body request: IrDeviceRequest.Patch
    ): SmartClientResult<UnitObject>

    @Suppress("LongParameterList")
    @POST("/irdevices/{parentDeviceId}/control")
    suspend fun executeIrDeviceFunction(
        @Path("parentDeviceId") deviceId: NonBlankValue,
        @Query("locationId") locationId: String,
        @Body request: IrDeviceRequest.Execute
    ): SmartClientResult<UnitObject>

    @Suppress("LongParameterList")
    @PUT("/irdevices/{deviceId}/learning")
    suspend fun putIrDeviceIntoLearningState(
        @Path("deviceId") deviceId: NonBlankValue,
        @Query("locationId") locationId: String,
        @Body request: IrDeviceRequest.PutIntoLearningState
    ): SmartClientResult<UnitObject>

    @GET("/irdevices/{deviceId}")
    suspend fun getIrDevice(
        @Path("deviceId") deviceId: NonBlankValue,
        @Query("locationId") locationId: String
    ): SmartClientResult<JsonObject>
}
