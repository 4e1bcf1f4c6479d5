/*
 * Declares the Retrofit suspend endpoints for zones under v1/zone and v1/zones. Every call sends
 * source_id as a query parameter, and calls for one zone also send zone_id. Each result comes back
 * as a SmartClientResult, and SuspendingAvZoneRepository passes it on or unwraps it.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.zone

import app.util2.n_2
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.avplatform.zone.CreateZoneRequestBody
import com.bratelor.smartclient.restclient.model.avplatform.zone.ZoneBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AvZoneService {
    /**
     * Only source_id is sent as a query; the zone data goes in CreateZoneRequestBody, and the
     * created zone comes back inside ZoneResponse.
     */
    @POST("v1/zone")
    suspend fun createZone(
        @Query("source_id") sourceId: String,
        @Body requestBody: CreateZoneRequestBody,
    ): SmartClientResult<ZoneResponse>

    @xi.b_2("v1/zone")
    suspend fun deleteZone(
        @Query("source_id") sourceId: String,
        @Query("zone_id") zoneId: String,
    ): SmartClientResult<n_2>

    @GET("v1/zone")
    suspend fun getZone(
        @Query("source_id") sourceId: String,
        @Query("zone_id") zoneId: String,
    ): SmartClientResult<ZoneResponse>

    /**
     * Sends no paging parameters, so the whole list for the source arrives in one ZonesResponse.
     */
    @GET("v1/zones")
    suspend fun getZones(@Query("source_id") sourceId: String): SmartClientResult<ZonesResponse>

    /**
     * Sends both ids as queries and the ZoneBody as the request body.
     */
    @xi.n_2("v1/zone")
    suspend fun updateZone(
        @Query("source_id") sourceId: String,
        @Query("zone_id") zoneId: String,
        @Body body: ZoneBody,
    ): SmartClientResult<n_2>
}
