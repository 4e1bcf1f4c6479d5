/*
 * Keeps three concurrent in-memory maps keyed by string, holding string pairs, status pairs whose
 * second value may be null, and untyped detail objects, and empties all three together when the
 * cache is cleared.
 */
package app.cache.installed

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.restclient.operation.app.endpoint.installed.InstalledEndpointAppOperations
import java.util.concurrent.ConcurrentHashMap

class InstalledAppCache2(
    suspendingInstalledEndpointAppRepository: InstalledNoOpCacheB
) : CacheClearable, InstalledEndpointAppOperations {

    val appCache = ConcurrentHashMap<String, Pair<String, String>>()
    val appStatusCache = ConcurrentHashMap<String, Pair<String, String?>>()
    val appDetailCache = ConcurrentHashMap<String, Any>()

    /**
     * All three maps are cleared in one call, so none of them keeps entries after the others are
     * emptied.
     */
    override fun clearCache() {
        appCache.clear()
        appStatusCache.clear()
        appDetailCache.clear()
    }
}
