/*
 * Builds a SuspendingAvClipPluginRepository on invoke from an AvClipPluginService created by
 * retrofits.avPlatform, and returns it after register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.avplatform.clip.AvClipPluginService
import com.bratelor.smartclient.restclient.internal.avplatform.clip.SuspendingAvClipPluginRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvClipPluginRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAvClipPluginRepository> {
    /**
     * Each call creates a new service and repository, and an exception from create propagates so
     * that no repository is returned.
     */
    override fun invoke(): SuspendingAvClipPluginRepository =
        retrofits.avPlatform
            .create<AvClipPluginService>()
            .let(::SuspendingAvClipPluginRepository)
            .register(repositories)
}
