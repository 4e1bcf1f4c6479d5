/*
 * Builds a SuspendingAvSourcePluginRepository on invoke from an AvSourcePluginService created by
 * retrofits.avPlatform, and returns it after register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.avplatform.source.AvSourcePluginService
import com.bratelor.smartclient.restclient.internal.avplatform.source.SuspendingAvSourcePluginRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvSourcePluginRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAvSourcePluginRepository> {
    /**
     * An exception from create ends the call before the repository exists, so register is not
     * reached.
     */
    override fun invoke(): SuspendingAvSourcePluginRepository =
        retrofits.avPlatform
            .create<AvSourcePluginService>()
            .let(::SuspendingAvSourcePluginRepository)
            .register(repositories)
}
