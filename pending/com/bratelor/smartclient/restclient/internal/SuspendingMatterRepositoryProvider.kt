/*
 * Wraps the suspendingMatterRepository held by ProtectedRepositoryHolder in a new
 * MatterRepository2 on each invoke and registers that wrapper with the cache-clearable list. No
 * network service is created here.
 */
package com.bratelor.smartclient.restclient.internal

import matter.MatterRepository2
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingMatterRepositoryProvider(
  private val protectedRepos: ProtectedRepositoryHolder,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> MatterRepository2 {
    override fun invoke() = RepositoryFactory.register(
        repository = MatterRepository2(protectedRepos.suspendingMatterRepository),
        repositories = repositories,
    ) as MatterRepository2
}
