/*
 * Supplies a SuspendingAmigoRepository on invoke, made from the holder's suspendingAmigoRepository
 * and passed through register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import amigo.SuspendingAmigoRepository

internal class SuspendingAmigoRepositoryInitializer(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAmigoRepository> {
    /**
     * This has the same shape as the other holder-based initializers, and only the holder property
     * and the constructed type differ.
     */
    override fun invoke(): SuspendingAmigoRepository =
        protectedRepos.suspendingAmigoRepository
            .let(::SuspendingAmigoRepository)
            .register(repositories)
}
