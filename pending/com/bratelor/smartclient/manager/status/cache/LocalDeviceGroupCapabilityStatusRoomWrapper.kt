/*
 * Persists statuses through a Room dao for the status rows and a separate dao that tracks location
 * ids; every write or removal touches both, status rows first.
 */
package com.bratelor.smartclient.manager.status.cache

import com.google.gson.Gson
import com.bratelor.smartclient.manager.status.model.LocalDeviceGroupCapabilityStatus
import locationcache.LocationCacheEntity

internal class LocalDeviceGroupCapabilityStatusRoomWrapper(
    private val dao: LocalDeviceGroupCapabilityStatusRoomDao,
    private val locationCacheDao: LocationCacheDao3,
) : LocalDeviceGroupCapabilityStatusDao {
    /**
     * Gson is built only on first use, which only putStatuses triggers.
     */
    private val gsonLazy = lazy { Gson() }

    private val gson: Gson by gsonLazy

    override suspend fun clear() {
        dao.clear()
        locationCacheDao.clear()
    }

    override suspend fun getPersistedLocationIds(): List<String> = locationCacheDao.getPersistedLocationIds()

    override suspend fun removeByLocationId(locationId: String) {
        dao.removeByLocationId(locationId)
        locationCacheDao.removeByLocationId(locationId)
    }

    override suspend fun putStatuses(locationId: String, statuses: List<LocalDeviceGroupCapabilityStatus>) {
        dao.insert(statuses.map { it.toRoomEntity(gson) })
        // The location id is recorded even when statuses is empty, so getPersistedLocationIds
        // still lists it.
        locationCacheDao.insert(LocationCacheEntity(locationId))
    }
}
