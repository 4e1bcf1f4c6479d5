/*
 * Room database exposing an AnnotationArgumentsCollector DAO and a
 * LocalCloudStatusLocationCacheDao.
 */
package com.bratelor.smartclient.manager.status.cache

import androidx.room.RoomDatabase

abstract class LocalCloudStatusDatabase : RoomDatabase() {
    abstract fun dao(): AnnotationArgumentsCollector
    abstract fun locationCacheDao(): LocalCloudStatusLocationCacheDao
}
