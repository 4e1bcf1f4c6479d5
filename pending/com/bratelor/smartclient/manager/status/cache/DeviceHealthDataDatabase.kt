package com.bratelor.smartclient.manager.status.cache

import androidx.room.RoomDatabase

/**
 * Room database to store device health data.
 */
abstract class DeviceHealthDataDatabase : RoomDatabase() {
    /**
     * Implementations create each DAO once and return that same instance on every later call.
     */
    abstract fun dao(): DeviceHealthDataDao
    abstract fun locationCacheDao(): DeviceHealthDataLocationCacheDao
}
