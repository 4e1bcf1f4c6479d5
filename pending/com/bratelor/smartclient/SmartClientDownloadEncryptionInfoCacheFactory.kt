/*
 * Assembles the download encryption info cache in steps: it opens a Room database named per
 * install, takes its DAO, wraps the DAO in a repo and wraps the repo in the cache. Each step feeds
 * the next, so the database must exist before the DAO can be taken.
 */
package com.bratelor.smartclient

import android.app.Application
import androidx.room.Room
import com.bratelor.smartclient.manager.download.cache.DownloadEncryptionInfoCache
import com.bratelor.smartclient.manager.download.cache.DownloadEncryptionInfoDatabase
import com.bratelor.smartclient.manager.download.cache.DownloadEncryptionInfoRepo
import com.bratelor.smartclient.util.getInstallId

class SmartClientDownloadEncryptionInfoCacheFactory(private val application: Application) :
    () -> DownloadEncryptionInfoCache {

    override fun invoke(): DownloadEncryptionInfoCache {
        val installId = application.getInstallId()

        // The name follows DEI_DB-<install id>, so this database is kept apart from the other
        // per-install databases.
        val database = Room.databaseBuilder(application, DownloadEncryptionInfoDatabase::class.java, "DEI_DB-$installId")
            .f()
            .e()

        val dao = database.downloadEncryptionInfoDao()

        val downloadEncryptionInfoRepo = DownloadEncryptionInfoRepo(dao)

        return DownloadEncryptionInfoCache(downloadEncryptionInfoRepo)
    }
}
