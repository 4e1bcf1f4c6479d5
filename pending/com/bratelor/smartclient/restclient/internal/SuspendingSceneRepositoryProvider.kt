/*
 * Each call to invoke builds a new SuspendingSceneRepository. It creates a SceneService from
 * retrofits.client.locationApi and pairs it with the shared PageRequester2. The new repository and
 * the repositories list then go to registerRepository, whose result is returned cast back to the
 * concrete type.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.internal.scene.SceneService
import com.bratelor.smartclient.restclient.internal.scene.SuspendingSceneRepository
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingSceneRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<SuspendingSceneRepository> {
    override fun invoke(): SuspendingSceneRepository {
        val repo = SuspendingSceneRepository(retrofits.client.locationApi.create(SceneService::class.java), suspendingPageRequester)
        // The as cast throws ClassCastException if registerRepository returns anything other than
        // a SuspendingSceneRepository.
        return registerRepository(repo, repositories) as SuspendingSceneRepository
    }
}
