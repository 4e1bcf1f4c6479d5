/*
 * Keeps one concurrent map that callers fill and share; clearCache empties the whole map in one
 * call, whichever repository the cache was built with.
 */
package app.cache

import java.util.concurrent.ConcurrentHashMap
import app.devices.SuspendingHubDevicesRepository
import com.bratelor.smartclient.common.cache.CacheClearable
import app.icons.SuspendingIconRepository

class RepositoryCache : CacheClearable {
    @JvmField
    val cache = ConcurrentHashMap<Any, Any>()

    override fun clearCache() = cache.clear()

    constructor(suspendingTemplateEndpointAppRepository: SuspendingTemplateEndpointAppRepository)
    constructor(suspendingHubDevicesRepository: SuspendingHubDevicesRepository)
    constructor(suspendingIconRepository: SuspendingIconRepository)
}
