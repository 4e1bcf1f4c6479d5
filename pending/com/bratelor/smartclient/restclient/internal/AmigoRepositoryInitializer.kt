/*
 * Supplies an AmigoRepository when invoked, built from the holder's amigoRepository and passed
 * through register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import amigo.AmigoRepository

internal class AmigoRepositoryInitializer(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<AmigoRepository> {
    /**
     * Each call builds a fresh instance, because nothing is cached in this class.
     */
    override fun invoke(): AmigoRepository =
        protectedRepos.amigoRepository
            .let(::AmigoRepository)
            .register(repositories)
}
