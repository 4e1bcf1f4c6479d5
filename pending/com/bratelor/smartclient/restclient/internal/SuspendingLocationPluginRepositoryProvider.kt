/*
 * Builds a SuspendingLocationPluginRepository on each invoke from two services: a
 * ClientLocationPluginService on the client v6 Retrofit and a LocationPluginService on the public
 * API Retrofit. It then registers the repository with the cache-clearable list through
 * RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.location.ClientLocationPluginService
import com.bratelor.smartclient.restclient.internal.location.LocationPluginService
import com.bratelor.smartclient.restclient.internal.location.SuspendingLocationPluginRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingLocationPluginRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> SuspendingLocationPluginRepository {
    /**
     * The two services come from different Retrofit instances, so each is bound to its own
     * Retrofit configuration. The result is cast back after register.
     */
    override fun invoke() = RepositoryFactory.register(repository = SuspendingLocationPluginRepository(
            v6 = retrofits.client.v6.create(ClientLocationPluginService::class.java),
            public = retrofits.publicApi.retrofit.create(LocationPluginService::class.java)
        ),
        repositories = repositories,
    ) as SuspendingLocationPluginRepository
}
