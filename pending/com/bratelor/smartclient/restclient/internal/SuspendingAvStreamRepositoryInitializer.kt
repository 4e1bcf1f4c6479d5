/*
 * Builds a SuspendingAvStreamRepository on invoke from an AvStreamService created by
 * retrofits.avPlatform, and returns it after register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.avplatform.stream.AvStreamService
import com.bratelor.smartclient.restclient.internal.avplatform.stream.SuspendingAvStreamRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvStreamRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAvStreamRepository> {
    /**
     * The constructor reference gets the freshly created service as its sole argument, and
     * register then receives that new repository.
     */
    override fun invoke(): SuspendingAvStreamRepository =
        retrofits.avPlatform
            .create<AvStreamService>()
            .let(::SuspendingAvStreamRepository)
            .register(repositories)
}
