/*
 * Wraps the suspendingLocationGroupRepository from ProtectedRepositoryHolder in a new
 * LocationGroupRepository2 on each invoke and registers it with the cache-clearable list. No
 * Retrofit service is created here.
 */
package com.bratelor.smartclient.restclient.internal

import locationgroup.LocationGroupRepository2
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingLocationGroupRepositoryProvider(
  private val protectedRepos: ProtectedRepositoryHolder,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> LocationGroupRepository2 {
    override fun invoke() = RepositoryFactory.register(
        repository = LocationGroupRepository2(protectedRepos.suspendingLocationGroupRepository),
        repositories = repositories,
    ) as LocationGroupRepository2
}
