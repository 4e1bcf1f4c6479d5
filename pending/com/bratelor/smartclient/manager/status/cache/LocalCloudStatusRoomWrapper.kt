package com.bratelor.smartclient.manager.status.cache

import com.bratelor.smartclient.manager.status.model.LocalCloudStatus

/**
 * [LocalCloudStatusStore] implementation that uses [LocalCloudStatusDao] and [LocationCacheDao] as the underlying
 * storage for [LocalCloudStatus].
 *
 * @param dao DAO for the persisted statuses.
 * @param locationCacheDao DAO for [LocationCacheEntry].
 */
internal class LocalCloudStatusRoomWrapper(
    private val dao: LocalCloudStatusDao,
    private val locationCacheDao: LocationCacheDao
) : LocalCloudStatusStore {

    override suspend fun clear() {
        dao.clear()
        locationCacheDao.clear()
    }

    /**
     * Ids come from location entries, not status rows, so a location with an empty status list is
     * still listed.
     */
    override suspend fun getPersistedLocationIds() = locationCacheDao.getPersistedLocationIds()

    override suspend fun removeByLocationId(locationId: String) {
        dao.removeByLocationId(locationId)
        locationCacheDao.removeByLocationId(locationId)
    }

    override suspend fun putStatuses(locationId: String, statuses: List<LocalCloudStatus>) {
        dao.insertAll(statuses.map { LocalCloudStatusEntityMapper.toEntity(it) })
        // Runs after the statuses are inserted, so a failed insert leaves no location entry that
        // reports the location as persisted.
        locationCacheDao.insert(LocationCacheEntry(locationId))
    }
}
