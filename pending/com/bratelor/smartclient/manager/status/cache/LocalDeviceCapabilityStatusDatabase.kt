/*
 * Abstract Room database that Room completes with a LocalDeviceCapabilityStatusDao and a
 * location-cache DAO.
 */
package com.bratelor.smartclient.manager.status.cache

import androidx.room.RoomDatabase

/**
 * Database for caching local capability status.
 * */
abstract class LocalDeviceCapabilityStatusDatabase : RoomDatabase() {
    abstract fun dao(): LocalDeviceCapabilityStatusDao
    abstract fun locationCacheDao(): LocalDeviceCapabilityStatusLocationCacheDao
}
