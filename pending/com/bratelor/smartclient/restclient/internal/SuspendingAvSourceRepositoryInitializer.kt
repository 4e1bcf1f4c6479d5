/*
 * Builds a SuspendingAvSourceRepository on invoke from an AvSourceService created by
 * retrofits.avPlatform, and returns it after register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.avplatform.source.AvSourceService
import com.bratelor.smartclient.restclient.internal.avplatform.source.SuspendingAvSourceRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvSourceRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAvSourceRepository> {
    /**
     * The chain runs create, then the constructor, then register, in that order on every call.
     */
    override fun invoke(): SuspendingAvSourceRepository =
        retrofits.avPlatform
            .create<AvSourceService>()
            .let(::SuspendingAvSourceRepository)
            .register(repositories)
}
