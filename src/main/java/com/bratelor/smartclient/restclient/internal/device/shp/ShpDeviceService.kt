package com.bratelor.smartclient.restclient.internal.device.shp

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.shp.request.UpdateShpTokenDataRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * IDs are NonBlankValue rather than String, so callers must convert raw IDs first. Bodies come
 * back untyped as Any. The leading slash makes Retrofit resolve each path against the host root,
 * dropping any path segment of the base URL.
 */
internal interface ShpDeviceService {

    /**
     * GET /nexo/shpdevices/{deviceId}/token
     *
     * Retrieves SHP token data for the specified [deviceId].
     */
    @GET("/nexo/shpdevices/{deviceId}/token")
    suspend fun getShpDeviceTokenData(
        @Path("deviceId") deviceId: NonBlankValue
    ): SmartClientResult<Any>

    /**
     * POST /nexo/shpdevices/{deviceId}/token
     *
     * Updates SHP token data for the specified [deviceId].
     *
     * @param deviceId The device identifier.
     * @param request Request body containing new token data.
     */
    @POST("/nexo/shpdevices/{deviceId}/token")
    suspend fun updateShpDeviceTokenData(
        @Path("deviceId") deviceId: NonBlankValue,
        @Body request: UpdateShpTokenDataRequest
    ): SmartClientResult<Unit>

    /**
     * GET /nexo/shpdevices/{deviceId}
     *
     * Retrieves ownership data for the specified SHP [deviceId].
     */
    @GET("/nexo/shpdevices/{deviceId}")
    suspend fun getShpDeviceOwnershipData(
        @Path("deviceId") deviceId: NonBlankValue
    ): SmartClientResult<Any>

    /**
     * POST /nexo/shpdevices/{deviceId}/transfer
     *
     * Transfers ownership of the specified [deviceId].
     */
    @POST("/nexo/shpdevices/{deviceId}/transfer")
    suspend fun transferShpDeviceOwnership(
        @Path("deviceId") deviceId: NonBlankValue
    ): SmartClientResult<Unit>
}
