package com.bratelor.smartclient.manager.status.cache

import com.bratelor.smartclient.common.cache.CacheManager
import com.bratelor.smartclient.common.cache.LocationCacheManager
import com.bratelor.smartclient.manager.status.model.LocalDeviceGroupCapabilityStatus
import com.bratelor.smartclient.util.ExceptionUtil
import com.bratelor.smartclient.util.merge
import kotlinx.coroutines.runBlocking
import statuskey.keyOf
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory cached wrapper for [LocalDeviceGroupCapabilityStatus] objects, backed by a persisted dao.
 *
 * Each location is represented by a list.
 */
class LocalDeviceGroupCapabilityStatusCache(private val dao: LocalDeviceGroupCapabilityStatusDao) : CacheManager.CacheClearable, LocationCacheManager.LocationCache {
    /**
     * Holds the merged list per location id; status lists are written to the dao but never read
     * back from it here.
     */
    private val statusesByLocation: MutableMap<String, List<LocalDeviceGroupCapabilityStatus>> = ConcurrentHashMap()

    override fun getPersistedLocationIds(): List<String> =
        runBlocking { dao.getPersistedLocationIds() }

    override fun clearCache(locationId: String) {
        statusesByLocation.remove(locationId)
        // SQL exceptions are logged, not thrown, so the in-memory entry is dropped even if the
        // persisted rows remain.
        ExceptionUtil.runLoggingSqlException { runBlocking { dao.removeByLocationId(locationId) } }
    }

    override fun clearCache() {
        statusesByLocation.clear()
        ExceptionUtil.runLoggingSqlException { runBlocking { dao.clear() } }
    }

    /**
     * Inserts or updates a status in the cache.
     *
     * @param status to be added to the cache.
     */
    fun putStatus(status: LocalDeviceGroupCapabilityStatus) {
        putStatuses(status.locationId, listOf(status))
    }

    /**
     * Inserts or updates statuses in the cache.
     *
     * If a status already exists in the cache, it will replace the old entry.
     *
     * @param statuses to be added to the cache.
     */
    @Synchronized
    fun putStatuses(locationId: String, statuses: List<LocalDeviceGroupCapabilityStatus>) {
        // With no entry yet for the location, the incoming list is stored as is; otherwise old and
        // new items are matched by keyOf during the merge.
        val updatedList = statusesByLocation[locationId]
            ?.merge(statuses) { oldItem, newItem -> keyOf(oldItem) == keyOf(newItem) }
            ?: statuses
        statusesByLocation[locationId] = updatedList
        // Only the incoming statuses are persisted, not the merged list held in memory.
        ExceptionUtil.runLoggingSqlException { runBlocking { dao.putStatuses(locationId, statuses) } }
    }
}
