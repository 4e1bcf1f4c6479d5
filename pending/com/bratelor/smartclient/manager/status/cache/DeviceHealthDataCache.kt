/*
 * Holds device health status lists per location in a concurrent map and mirrors every change into
 * the Room wrapper. Writes merge incoming statuses into the cached list before both the map and
 * the database get the result. Removals and clears drop the map entries first, then the stored
 * rows. Database calls are wrapped in runLoggingDbErrors after the map has already been changed.
 */
package com.bratelor.smartclient.manager.status.cache

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.cache.EntryCache
import com.bratelor.smartclient.util.runLoggingDbErrors
import com.bratelor.smartclient.util.upsertAll
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class DeviceHealthDataCache(
    @JvmField val database: DeviceHealthDataRoomWrapper
) : CacheClearable, EntryCache {

    @JvmField
    val cache = ConcurrentHashMap<String, List<Status>>()

    override fun getEntries(): List<String> = runBlocking(EmptyCoroutineContext) { database.getDistinctLocationIds() }

    override fun removeEntry(locationId: String) {
        cache.remove(locationId)
        runLoggingDbErrors { database.clearCacheForLocation(locationId) }
    }

    /**
     * Synchronized so two concurrent puts cannot both read the old list and each write a merge
     * that drops the other's statuses.
     */
    @Synchronized
    fun putDeviceHealthDataList(locationId: String, deviceHealthDataList: List<Status>) {
        // Merge with the cached list for the location, keyed by device id
        val updatedList = cache[locationId]?.upsertAll(deviceHealthDataList) { it.deviceId } ?: deviceHealthDataList
        cache[locationId] = updatedList
        runLoggingDbErrors { database.storeDeviceHealthData(locationId, updatedList) }
    }

    override fun clearCache() {
        cache.clear()
        runLoggingDbErrors { database.clearAllCache() }
    }
}
