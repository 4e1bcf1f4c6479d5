/*
 * Wraps AvZoneService so that callers get Zone or List<Zone> instead of the ZoneResponse and
 * ZonesResponse envelopes. Each method makes exactly one service call and does no retries, storing
 * or checks of its own.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.zone

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import app.util2.n_2
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.avplatform.zone.CreateZoneRequest
import com.bratelor.smartclient.restclient.model.avplatform.zone.Zone

internal class SuspendingAvZoneRepository(private val avZoneService: AvZoneService) : CacheClearable {

    /**
     * Splits the request into the source_id query and the body, then maps the envelope to its
     * zone.
     */
    suspend fun createZone(request: CreateZoneRequest): SmartClientResult<Zone> {
        return avZoneService.createZone(
            request.sourceId,
            request.body,
        ).map { it.zone }
    }

    suspend fun deleteZone(sourceId: String, zoneId: String): SmartClientResult<n_2> {
        return avZoneService.deleteZone(sourceId, zoneId)
    }

    suspend fun getZone(sourceId: String, zoneId: String): SmartClientResult<Zone> {
        return avZoneService.getZone(sourceId, zoneId).map { it.zone }
    }

    suspend fun getZones(sourceId: String): SmartClientResult<List<Zone>> {
        return avZoneService.getZones(sourceId).map { it.zones }
    }

    /**
     * The zone_id comes from zone.id, so the Zone passed in must carry the id of an existing zone.
     */
    suspend fun updateZone(sourceId: String, zone: Zone): SmartClientResult<n_2> {
        return avZoneService.updateZone(sourceId, zone.id, zone.body)
    }

    /**
     * Nothing is stored, so clearing does nothing and only meets CacheClearable.
     */
    override fun clearCache() {}
}
