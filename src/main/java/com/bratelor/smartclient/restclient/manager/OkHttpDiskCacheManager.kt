package com.bratelor.smartclient.restclient.manager

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.cache.EntryCache
import app.logging.RegistryHolder
import okhttp3.Cache
import java.io.IOException
import kotlin.text.Regex

/**
 * Utility to manage the disk caching of [Cache].
 *
 * This manager allows us to create a specific set of operations to clear out
 * all or some of the cache from our client.
 */
internal class OkHttpDiskCacheManager(
    val cache: Cache,
) : CacheClearable, EntryCache {

    /**
     * Returns the location IDs found in the URLs persisted in this cache.
     */
    override fun getEntries(): List<String> {
        // Each pattern captures one path segment or query value;
        // "locations/abc/rooms?locationId=abc" yields "abc" twice, which distinct collapses.
        val replaceables = sequenceOf(
            Regex("elder/([^/]*)"),
            Regex("locations/([^/]*)"),
            Regex("location=([^&]*)"),
            Regex("locationId=([^&]*)")
        )
        // A failing cache read is logged and reported as no IDs instead of being thrown.
        val cacheIterator = try {
            cache.urls()
        } catch (e: IOException) {
            RegistryHolder.logger.error(e, "Unable to get persisted location IDs from OkHttp cache")
            return emptyList()
        }
        // find takes only the first match of each pattern in each URL.
        return cacheIterator.asSequence()
            .flatMap { url -> replaceables.mapNotNull { it.find(url) } }
            .map { it.groupValues[1] }
            .distinct()
            .toList()
    }

    override fun removeEntry(locationId: String) {
        val cacheIterator = try {
            cache.urls()
        } catch (e: IOException) {
            RegistryHolder.logger.error(e, "Unable to clear SmartKit OkHttp cache for location $locationId")
            return
        }
        // Matches by substring anywhere in the URL; removing through the iterator evicts that
        // entry from the OkHttp cache.
        while (cacheIterator.hasNext()) {
            if (cacheIterator.next().contains(locationId)) {
                cacheIterator.remove()
            }
        }
    }

    override fun clearCache() {
        try {
            cache.evictAll()
        } catch (e: IOException) {
            RegistryHolder.logger.error(e, "Unable to clear SmartKit OkHttp cache")
        }
    }
}
