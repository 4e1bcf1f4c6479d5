/*
 * Creates a LoginDiscoveryRepository on each invoke around a LoginDiscoveryService built on the
 * auth Retrofit rather than the client one. It then registers the repository with the
 * cache-clearable list via RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import logindiscovery.LoginDiscoveryRepository
import logindiscovery.LoginDiscoveryService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingLoginDiscoveryRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> LoginDiscoveryRepository {
    /**
     * checkNotNull throws IllegalStateException if the service is null.
     */
    override fun invoke() = RepositoryFactory.register(
        repository = LoginDiscoveryRepository(checkNotNull(retrofits.auth.create(LoginDiscoveryService::class.java))),
        repositories = repositories,
    ) as LoginDiscoveryRepository
}
