/*
 * Implements the status DAO on two DAOs, one storing status entities and one recording which
 * location ids have persisted data. Every write and delete touches both, statuses first.
 */
package com.bratelor.smartclient.manager.status.cache

import com.google.gson.Gson
import com.bratelor.smartclient.manager.status.model.LocalDeviceCapabilityStatus

internal class LocalDeviceCapabilityStatusRoomWrapper(
    private val dao: LocalDeviceCapabilityStatusRoomDao,
    private val locationCacheDao: LocationCacheDao2,
) : LocalDeviceCapabilityStatusDao {

    override suspend fun clear() {
        dao.clear()
        locationCacheDao.clear()
    }

    override suspend fun getPersistedLocationIds(): List<String> =
        locationCacheDao.getPersistedLocationIds()

    override suspend fun removeByLocationId(locationId: String) {
        dao.removeByLocationId(locationId)
        locationCacheDao.removeByLocationId(locationId)
    }

    override suspend fun putStatuses(locationId: String, statuses: List<LocalDeviceCapabilityStatus>) {
        val statusEntities: List<LocalDeviceCapabilityStatusEntity> =
            statuses.map { it.toEntity(getGson()) }
        dao.putStatuses(statusEntities)
        // Recording this key is what lets getPersistedLocationIds report the location.
        locationCacheDao.insert(LocationCacheKey(locationId))
    }

    private val gsonLazy: Lazy<Gson> = lazy { Gson() }
    fun getGson(): Gson = gsonLazy.value
}
