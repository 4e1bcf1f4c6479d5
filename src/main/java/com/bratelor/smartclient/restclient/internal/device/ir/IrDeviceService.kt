/*
 * Declares the full set of IR device endpoints for Retrofit: the plugin calls plus create, full
 * update, and reads and writes of the ota version. Each device-specific call takes its id as a
 * NonBlankValue path segment and locationId as a query string, and each one suspends and returns a
 * SmartClientResult. Reads, create and update are typed Any, so the shape of their result depends
 * on the converter Retrofit is configured with. Writes with no payload return UnitObject.
 */
package com.bratelor.smartclient.restclient.internal.device.ir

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

internal interface IrDeviceService {
    @Suppress("LongParameterList")
    @GET("/irdevices/{deviceId}/ircode/{broadlinkDeviceId}")
    suspend fun getRecentIrCode(
        @Path("deviceId") deviceId: NonBlankValue,
        @Path("broadlinkDeviceId") broadlinkDeviceId: NonBlankValue,
        @Query("locationId") locationId: String
    ): SmartClientResult<Any>

    /**
     * This PATCH and the PUT in updateIrDevice share the /irdevices/{deviceId} path, and only the
     * HTTP method and body type tell them apart.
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

    /**
     * This is the only call with no path id; the device to create is described entirely by the
     * Create body under the given location.
     */
    @Suppress("LongParameterList")
    @POST("/irdevices")
    suspend fun createIrDevice(
        @Query("locationId") locationId: String,
        @Body request: IrDeviceRequest.Create
    ): SmartClientResult<Any>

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
    ): SmartClientResult<Any>

    @Suppress("LongParameterList")
    @PUT("/irdevices/{deviceId}")
    suspend fun updateIrDevice(
        @Path("deviceId") deviceId: NonBlankValue,
        @Query("locationId") locationId: String,
        @Body request: IrDeviceRequest.Update
    ): SmartClientResult<Any>

    /**
     * Reads and writes of the version use the same ota/version path and are told apart only by GET
     * versus PUT.
     */
    @Suppress("LongParameterList")
    @PUT("/irdevices/{deviceId}/ota/version")
    suspend fun updateIrDeviceVersion(
        @Path("deviceId") deviceId: NonBlankValue,
        @Query("locationId") locationId: String,
        @Body request: IrDeviceRequest.UpdateVersion
    ): SmartClientResult<UnitObject>

    @GET("/irdevices/{deviceId}/ota/version")
    suspend fun getIrDeviceVersion(
        @Path("deviceId") deviceId: NonBlankValue,
        @Query("locationId") locationId: String
    ): SmartClientResult<Any>
}
