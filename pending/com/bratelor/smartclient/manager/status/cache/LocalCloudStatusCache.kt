/*
 * Keeps local cloud status lists per location in a ConcurrentHashMap and mirrors every change into
 * Room through the wrapper. Each change updates the map first and then runs the database call
 * inside safeRunCatching.
 */
package com.bratelor.smartclient.manager.status.cache

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.cache.EntryCache
import com.bratelor.smartclient.util.safeRunCatching
import com.bratelor.smartclient.util.upsertAll
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * In-memory cache of local cloud statuses per location, persisted through Room.
 */
class LocalCloudStatusCache internal constructor(
    private val roomWrapper: LocalCloudStatusRoomWrapper,
) : CacheClearable, EntryCache {

    private val cache: ConcurrentHashMap<String, List<LocalCloudStatusEntity>> = ConcurrentHashMap()

    /**
     * runBlocking blocks the calling thread until the wrapper returns the stored location ids.
     */
    override fun getPersistedLocationIds(): List<String> {
        return runBlocking(EmptyCoroutineContext) {
            roomWrapper.getLocationIds()
        }
    }

    override fun clearCache(locationId: String) {
        cache.remove(locationId)

        safeRunCatching {
            roomWrapper.removeByLocationId(locationId)
        }
    }

    /**
     * Synchronized so that two concurrent callers cannot interleave the read, merge and write of a
     * location's list. When nothing is cached yet, the incoming list is stored as given. The whole
     * merged list is persisted, not just the new statuses.
     */
    @Synchronized
    fun putStatuses(locationId: String, statuses: List<LocalCloudStatusEntity>) {
        val updatedList = cache[locationId]?.let { curStatusList ->
            curStatusList.upsertAll(
                items = statuses,
                selector = LocalCloudStatusEntity::deviceId
            )
        } ?: statuses

        cache[locationId] = updatedList

        safeRunCatching {
            roomWrapper.putStatuses(
                locationId,
                updatedList
            )
        }
    }

    override fun clearCache() {
        cache.clear()

        safeRunCatching { roomWrapper.clear() }
    }
}
