/*
 * Builds a SuspendingAvStreamPluginRepository on invoke from an AvStreamPluginService created by
 * retrofits.avPlatform, and returns it after register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.avplatform.stream.AvStreamPluginService
import com.bratelor.smartclient.restclient.internal.avplatform.stream.SuspendingAvStreamPluginRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvStreamPluginRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAvStreamPluginRepository> {
    /**
     * Each invoke yields a new service and repository, so a caller needing a single instance must
     * hold the first result.
     */
    override fun invoke(): SuspendingAvStreamPluginRepository =
        retrofits.avPlatform
            .create<AvStreamPluginService>()
            .let(::SuspendingAvStreamPluginRepository)
            .register(repositories)
}
