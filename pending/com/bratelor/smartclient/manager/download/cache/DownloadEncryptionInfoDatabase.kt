/*
 * Room database type whose DAO accessor hands out a ValueHolder.
 */
package com.bratelor.smartclient.manager.download.cache

import androidx.room.RoomDatabase

abstract class DownloadEncryptionInfoDatabase : RoomDatabase() {
    abstract fun downloadEncryptionInfoDao(): ValueHolder
}
