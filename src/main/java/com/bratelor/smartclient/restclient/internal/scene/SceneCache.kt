/*
 * Holds two thread-safe maps with untyped keys and values, one for pages by query and one for
 * scenes by id, and clearCache empties both in a single call.
 */
package com.bratelor.smartclient.restclient.internal.scene

import com.bratelor.smartclient.restclient.operation.scene.SceneOperations
import com.bratelor.smartclient.common.cache.CacheClearable
import java.util.concurrent.ConcurrentHashMap

internal class SceneCache(
    suspendingSceneOperations: SuspendingSceneRepository
) : SceneOperations,
    CacheClearable {

    private val pagesByQuery = ConcurrentHashMap<Any, Any>()
    private val scenesById = ConcurrentHashMap<Any, Any>()

    override fun clearCache() {
        pagesByQuery.clear()
        scenesById.clear()
    }
}
