/*
 * Builds a location cache manager from the application's location preferences and several parts of
 * the client. These are the REST client state, the location repository, the dispatcher manager and
 * three caches.
 */
package com.bratelor.smartclient

import android.app.Application
import com.bratelor.smartclient.common.cache.LocationCacheManager
import com.bratelor.smartclient.util.getLocationPreferences

class SmartClientLocationCacheManagerFactory(
    private val application: Application,
    private val client: SmartClient
) : () -> LocationCacheManager {
    override fun invoke(): LocationCacheManager {
        // The client's members are read when this is invoked, so the client must be able to supply
        // them by then.
        return LocationCacheManager(
            application.getLocationPreferences(),
            client.restClientState,
            client.restClientCoreOf.repositories.locationRepository,
            client.dispatcherManager,
            listOf(
                client.okHttpDiskCacheManagerOf,
                client.localDeviceCapabilityStatusCacheOf,
                client.localCloudStatusCacheOf
            )
        )
    }
}
