/*
 * Supplies a DiscoveryRepository on invoke, taken from the holder's discoveryRepository and
 * returned through register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import discovery.DiscoveryRepository

internal class DiscoveryRepositoryInitializer(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<DiscoveryRepository> {
    /**
     * Every call reads the holder's property again, so a changed value shows up in the next
     * instance.
     */
    override fun invoke(): DiscoveryRepository =
        protectedRepos.discoveryRepository
            .let(::DiscoveryRepository)
            .register(repositories)
}
