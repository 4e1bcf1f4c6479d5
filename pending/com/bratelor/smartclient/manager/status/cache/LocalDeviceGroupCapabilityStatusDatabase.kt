/*
 * Abstract Room database whose implementation supplies a StatusCaches DAO and a group capability
 * location-cache DAO.
 */
package com.bratelor.smartclient.manager.status.cache

import androidx.room.RoomDatabase

abstract class LocalDeviceGroupCapabilityStatusDatabase : RoomDatabase() {
    abstract fun dao(): StatusCaches
    abstract fun locationCacheDao(): LocalDeviceGroupCapabilityLocationCacheDao
}
