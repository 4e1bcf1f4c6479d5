/*
 * Loads every allowed location-owned scene for one location. It passes a per-page request to the
 * CoreHooks paging helper, then reduces the combined paged result to its plain list.
 */
package com.bratelor.smartclient.restclient.internal.scene

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.internal.scene.request.SceneOwnerType
import com.bratelor.smartclient.restclient.model.scene.Scene
import com.bratelor.smartclient.restclient.model.scene.request.SceneScopeFilter
import com.bratelor.smartclient.common.cache.CacheClearable

internal class SuspendingSceneRepository(
    private val service: SceneService,
    private val pageRequester: CoreHooks
) : CacheClearable {

    suspend fun getScenes(only: SceneScopeFilter.LocationOnly): SmartClientResult<List<Scene>> {
        // The helper supplies max and offset for each call. The owner type is fixed to LOCATION,
        // and creators is empty, so no creators filter is sent.
        return pageRequester.getAllPagesForPagedResultResponse<Scene> { max, offset ->
            service.fetchAllowedScenes(
                SceneOwnerType.LOCATION,
                only.locationId,
                max,
                offset,
                emptyList()
            )
        }.map {
            // Only the list is kept, and the rest of the paged result is dropped.
            it.list
        }
    }

    override fun clearCache() {
        // Nothing is cached here.
    }
}
