/*
 * Wraps the suspending discovery repository held by ProtectedRepositoryHolder in a
 * DiscoveryRepository2. It passes that through RepositoryFactory.create with the repository list
 * and casts the result back.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import discovery.DiscoveryRepository2

@Suppress("LongParameterList")
internal class SuspendingDiscoveryRepositoryProvider(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<Repository>
) : Function0<DiscoveryRepository2> {
    override fun invoke(): DiscoveryRepository2 {
        // This is read from the holder on each invoke, not captured at construction.
        val repo = protectedRepos.suspendingDiscoveryRepository

        return RepositoryFactory.create(DiscoveryRepository2(repo), repositories) as DiscoveryRepository2
    }
}
