/*
 * Keeps each location's device capability statuses in an in-memory map and mirrors every change to
 * the DAO, blocking callers with runBlocking until the suspend call ends. Puts merge incoming
 * statuses by status key and store the whole merged list, while removal and clearing drop map
 * entries before deleting stored rows. DAO writes run inside ExceptionUtil.runLoggingSqlException,
 * and location ids are read from the DAO, not the map.
 */
package com.bratelor.smartclient.manager.status.cache

import com.bratelor.smartclient.common.cache.CacheManager
import com.bratelor.smartclient.common.cache.LocationCacheManager
import com.bratelor.smartclient.manager.status.model.LocalDeviceCapabilityStatus
import com.bratelor.smartclient.util.ExceptionUtil
import com.bratelor.smartclient.util.replaceOrAppend
import kotlinx.coroutines.runBlocking
import statusutil.toStatusKey

class LocalDeviceCapabilityStatusCache(
    private val dao: LocalDeviceCapabilityStatusDao,
) : CacheManager.CacheClearable, LocationCacheManager.LocationCache {

    /**
     * Filled only by putStatuses and never loaded from the DAO, so after a clear or in a new
     * instance a location's next put starts from the incoming statuses alone.
     */
    private val statusesByLocation = mutableMapOf<String, List<LocalDeviceCapabilityStatus>>()

    override fun getCachedLocationIds(): List<String> =
        runBlocking {
            dao.getPersistedLocationIds()
        }

    override fun removeLocation(locationId: String) {
        statusesByLocation.remove(locationId)
        ExceptionUtil.runLoggingSqlException {
            runBlocking {
                dao.removeByLocationId(locationId)
            }
        }
    }

    override fun clearCache() {
        statusesByLocation.clear()
        ExceptionUtil.runLoggingSqlException {
            runBlocking {
                dao.clear()
            }
        }
    }

    fun putStatus(status: LocalDeviceCapabilityStatus) {
        putStatuses(status.locationId, listOf(status))
    }

    /**
     * Synchronized so two puts cannot interleave reading the old list and storing the merged one.
     */
    @Synchronized
    fun putStatuses(
        locationId: String,
        statuses: List<LocalDeviceCapabilityStatus>,
    ) {
        // Merge into the cached statuses of the location, matching items by their key
        val updatedStatuses: List<LocalDeviceCapabilityStatus> = statusesByLocation[locationId]?.let { existingStatuses ->
            existingStatuses.replaceOrAppend(statuses) { oldItem, newItem -> oldItem.toStatusKey() == newItem.toStatusKey() }
        } ?: statuses
        statusesByLocation[locationId] = updatedStatuses

        // The map is updated before this write, so it keeps the merge even if the DAO call fails.
        ExceptionUtil.runLoggingSqlException {
            runBlocking {
                dao.putStatuses(locationId, updatedStatuses)
            }
        }
    }
}
