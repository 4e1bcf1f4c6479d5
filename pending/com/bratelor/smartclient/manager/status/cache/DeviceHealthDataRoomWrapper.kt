/*
 * Writes and deletes cached device health data per location through two DAOs, and each method
 * calls the entity DAO before the location DAO.
 */
package com.bratelor.smartclient.manager.status.cache

import com.bratelor.smartclient.restclient.model.device.DeviceHealthData

/**
 * Wrapper around Room database DAOs
 */
class DeviceHealthDataRoomWrapper(
    private val dao: DeviceHealthDataDao,
    private val locationDao: DeviceHealthDataLocationCacheDao,
) {

    suspend fun clear() {

        dao.clear()
        locationDao.clear()
    }

    suspend fun putDeviceHealthDataList(locationId: String, list: List<DeviceHealthData>) {

        // Each item becomes one row tagged with locationId. The status is stored as its enum
        // ordinal and the date as its millis value.
        val deviceHealthData = list.map {
            DeviceHealthDataEntity(
                locationId = locationId,
                deviceId = it.deviceId,
                status = it.status.ordinal,
                lastUpdatedDateMillis = it.lastUpdatedDate.millis,
            )
        }
        dao.put(deviceHealthData)
        // A location row is written even when the list is empty.
        locationDao.put(DeviceHealthDataLocationCacheEntity(locationId = locationId))
    }

    suspend fun removeByLocationId(locationId: String) {
        dao.deleteByLocationId(locationId)
        locationDao.deleteByLocationId(locationId)
    }
}
