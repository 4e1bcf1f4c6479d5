/*
 * Supplies a MatterRepository on invoke from the holder's matterRepository, registered against the
 * injected repositories list before return.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import matter.MatterRepository

internal class MatterRepositoryInitializer(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<MatterRepository> {
    /**
     * Builds a new repository per call, so a caller that wants one instance must keep it.
     */
    override fun invoke(): MatterRepository =
        protectedRepos.matterRepository
            .let(::MatterRepository)
            .register(repositories)
}
