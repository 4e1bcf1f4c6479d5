/*
 * Builds a DiscoveryPluginRepository over a DiscoveryPluginService proxy from the public API
 * Retrofit. It hands the proxy to t_2.a first, then returns the repository after
 * RepositoryFactory.create with the shared repository list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import discovery.DiscoveryPluginRepository
import discovery.DiscoveryPluginService

@Suppress("LongParameterList")
internal class SuspendingDiscoveryPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<DiscoveryPluginRepository> {
    override fun invoke(): DiscoveryPluginRepository {
        val service = retrofits.publicApi.retrofit.create(DiscoveryPluginService::class.java)
        // This runs before the repository is constructed and its return value is not kept; the
        // same service instance then goes into DiscoveryPluginRepository.
        t_2.a(service)

        // The repository is built with the service instance
        return RepositoryFactory.create(
            DiscoveryPluginRepository(
                discoveryPluginService = service
            ),
            repositories
        ) as DiscoveryPluginRepository
    }
}
