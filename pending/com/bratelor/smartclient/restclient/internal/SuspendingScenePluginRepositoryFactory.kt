/*
 * Creates a ScenePluginRepository on each invoke from a ScenePluginService and the shared page
 * requester. It then passes the repository through register with the repository list. The service
 * comes from the catalog instance of retrofits.client.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.internal.scene.ScenePluginRepository
import com.bratelor.smartclient.restclient.internal.scene.ScenePluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingScenePluginRepositoryFactory(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: SuspendingPageRequester,
    private val repositories: List<Repository>
) : Function0<ScenePluginRepository> {
    override fun invoke(): ScenePluginRepository {
        // Every call yields a new repository around a new service. The page requester and
        // repository list are the same objects each time.
        return ScenePluginRepository(
            service = retrofits.client.catalog.create(ScenePluginService::class.java),
            suspendingPageRequester = suspendingPageRequester
        ).register(repositories)
    }
}
