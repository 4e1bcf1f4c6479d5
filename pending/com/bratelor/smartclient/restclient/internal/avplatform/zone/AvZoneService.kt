package com.bratelor.smartclient.restclient.internal.avplatform.zone

import app.util2.n_2
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.avplatform.zone.CreateZoneRequestBody
import com.bratelor.smartclient.restclient.model.avplatform.zone.ZoneBody
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

/**
 * Every call is scoped by source_id, and zone_id selects one zone. All single-zone calls share the
 * path v1/zone and differ only by annotation, so keep each annotation with its method.
 */
internal interface AvZoneService {
    @o_2("v1/zone")
    suspend fun createZone(
        @t_2("source_id") sourceId: String,
        @a_2 requestBody: CreateZoneRequestBody,
    ): SmartClientResult<ZoneResponse>

    @xi.b_2("v1/zone")
    suspend fun deleteZone(
        @t_2("source_id") sourceId: String,
        @t_2("zone_id") zoneId: String,
    ): SmartClientResult<n_2>

    @f_2("v1/zone")
    suspend fun getZone(
        @t_2("source_id") sourceId: String,
        @t_2("zone_id") zoneId: String,
    ): SmartClientResult<ZoneResponse>

    @f_2("v1/zones")
    suspend fun getZones(@t_2("source_id") sourceId: String): SmartClientResult<ZonesResponse>

    @xi.n_2("v1/zone")
    suspend fun updateZone(
        @t_2("source_id") sourceId: String,
        @t_2("zone_id") zoneId: String,
        @a_2 body: ZoneBody,
    ): SmartClientResult<n_2>
}
