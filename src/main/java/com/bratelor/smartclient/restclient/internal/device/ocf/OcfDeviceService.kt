/*
 * Retrofit endpoints for OCF device calls. All use paths with a leading slash, so they resolve
 * against the host and drop any path in the base URL. JWT and default-location requests send JSON
 * bodies, while the other calls pass their inputs as query parameters.
 */
package com.bratelor.smartclient.restclient.internal.device.ocf

import app.util2.UnitObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.ocf.request.JwtRequest
import com.bratelor.smartclient.restclient.internal.device.ocf.request.OcfDefaultLocationRequest
import com.bratelor.smartclient.restclient.model.device.ocf.request.CertificateType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for querying OCF device endpoints
 */
internal interface OcfDeviceService {
    @POST("/nexo/auth/jwt")
    suspend fun requestJwt(@Body value: JwtRequest): SmartClientResult<Any?>

    @POST("/nexo/settings/location")
    suspend fun setDefaultLocation(@Body value: OcfDefaultLocationRequest): SmartClientResult<UnitObject>

    @GET("/nexo/ocf/devicemode")
    suspend fun getDeviceMode(@Query("deviceId") deviceId: String): SmartClientResult<Any?>

    /**
     * The publisherId argument is sent as the mnId query parameter, and certificateType is sent as
     * certType.
     */
    @GET("/identity/certificate/certificate-uuid")
    suspend fun getHashedCertificateUuids(
        @Query("mnId") publisherId: String,
        @Query("certType") certificateType: CertificateType,
        @Query("hashPrefix") hashPrefix: String,
    ): SmartClientResult<List<String>>

    /**
     * Takes no inputs, and the body list stays untyped (Any?).
     */
    @GET("/identity/publisher/details")
    suspend fun getPublisherDetails(): SmartClientResult<List<Any?>>
}
