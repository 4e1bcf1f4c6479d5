/*
 * Wraps the application's disk cache from createDiskCache in a new OkHttpDiskCacheManager each
 * time it is invoked, so every caller gets a separate manager.
 */
package com.bratelor.smartclient

import android.app.Application
import com.bratelor.smartclient.restclient.manager.OkHttpDiskCacheManager
import com.bratelor.smartclient.restclient.manager.createDiskCache

class SmartClientDiskCacheManagerFactory(private val application: Application) :
    () -> OkHttpDiskCacheManager {
    override fun invoke(): OkHttpDiskCacheManager {
        return OkHttpDiskCacheManager(application.createDiskCache())
    }
}
