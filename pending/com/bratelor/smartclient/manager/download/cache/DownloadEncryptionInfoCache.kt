/*
 * Resets cached download encryption info when caches are cleared, calling the DAO's deleteAll
 * before emptying the in-memory map.
 */
package com.bratelor.smartclient.manager.download.cache

import com.bratelor.smartclient.common.cache.CacheManager
import com.bratelor.smartclient.util.ExceptionUtil
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking

internal class DownloadEncryptionInfoCache(
    private val dao: DownloadEncryptionInfoDao
): CacheManager.CacheClearable {
    private val infoByKey: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()

    override fun clearCache() {
        ExceptionUtil.runLoggingSqlException {
            // runBlocking holds the calling thread until the suspending delete returns, so the map
            // is cleared only after it.
            runBlocking {
                dao.deleteAll()
            }
        }
        infoByKey.clear()
    }
}
