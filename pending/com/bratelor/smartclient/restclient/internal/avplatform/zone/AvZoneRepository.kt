/*
 * Adapts a suspending zone repository to RxJava, wrapping each call's result in a Single or
 * Completable. Successful reads of one zone or of a source's zones are stored in two in-memory
 * maps, and the stored value, or null, is passed to toResult. Create, update and delete calls pass
 * straight through without touching either map. clearCache empties both maps.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.zone

import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.avplatform.zone.CreateZoneRequest
import com.bratelor.smartclient.restclient.model.avplatform.zone.Zone
import com.bratelor.smartclient.restclient.operation.avplatform.zone.AvZoneOperation
import com.bratelor.smartclient.restclient.rx.util.toResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ConcurrentHashMap
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class AvZoneRepository(
    private val suspendingAvZoneRepository: SuspendingAvZoneRepository
) : Repository, AvZoneOperation {

    /**
     * Keyed by the (sourceId, zoneId) pair. The map is read when getZone is called, not when the
     * Single is subscribed to.
     */
    private val zoneCache = ConcurrentHashMap<Pair<String, String>, Zone>()
    /**
     * Holds the full list per sourceId, separately from zoneCache, so a list fetch does not fill
     * single-zone entries.
     */
    private val zonesCache = ConcurrentHashMap<String, List<Zone>>()

    override fun createZone(request: CreateZoneRequest): Single<Zone> {
        return resultToSingle {
            suspendingAvZoneRepository.createZone(request)
        }
    }

    /**
     * Neither map is changed here, so a deleted zone stays cached until the next successful get or
     * clearCache.
     */
    override fun deleteZone(sourceId: String, zoneId: String): Completable {
        return resultToCompletable {
            suspendingAvZoneRepository.deleteZone(sourceId, zoneId)
        }
    }

    // Emits the cached zone (if any) and refreshes the cache from the network result.
    override fun getZone(sourceId: String, zoneId: String) =
        resultToSingle { suspendingAvZoneRepository.getZone(sourceId, zoneId) }
            .doOnSuccess { zoneCache[sourceId to zoneId] = it }
            .toResult(zoneCache[sourceId to zoneId])

    // Emits the cached zones (if any) and refreshes the cache from the network result.
    override fun getZones(sourceId: String) =
        resultToSingle { suspendingAvZoneRepository.getZones(sourceId) }
            .doOnSuccess { zonesCache[sourceId] = it }
            .toResult(zonesCache[sourceId])

    override fun clearCache() {
        zoneCache.clear()
        zonesCache.clear()
    }

    override fun updateZone(sourceId: String, zone: Zone): Completable {
        return resultToCompletable {
            suspendingAvZoneRepository.updateZone(sourceId, zone)
        }
    }
}
