/*
 * Creates an McsRepository on each invoke around an McsService from the client Retrofit, checked
 * for null. It passes the repository with the cache-clearable list to RepositoryFactory.register
 * and casts the result back.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import mcs.McsRepository
import mcs.McsService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingMcsRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> McsRepository {
    override fun invoke() = RepositoryFactory.register(
        repository = McsRepository(checkNotNull(retrofits.client.retrofit.create(McsService::class.java))),
        repositories = repositories,
    ) as McsRepository
}
