/*
 * Passes every GroovyAppOperations call straight to the given repository, and as a CacheClearable
 * empties its own concurrent map when clearCache is called.
 */
package app.cache2

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.restclient.operation.app.groovy.GroovyAppOperations
import java.util.concurrent.ConcurrentHashMap

class GroovyAppCache(
    suspendingGroovyAppRepository: SuspendingGroovyAppRepository
) : CacheClearable, GroovyAppOperations by suspendingGroovyAppRepository {

    private val cache = ConcurrentHashMap<Any, Any>()

    override fun clearCache() {
        cache.clear()
    }
}
