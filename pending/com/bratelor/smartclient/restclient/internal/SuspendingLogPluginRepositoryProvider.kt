/*
 * Creates a LogPluginRepository on each invoke over a LogPluginService from the client v4
 * Retrofit, guarded by checkNotNull, then registers it with the cache-clearable list.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import log.LogPluginRepository
import log.LogPluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingLogPluginRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> LogPluginRepository {
    /**
     * A null service raises IllegalStateException here.
     */
    override fun invoke() = RepositoryFactory.register(
        repository = LogPluginRepository(checkNotNull(retrofits.client.v4.create(LogPluginService::class.java))),
        repositories = repositories,
    ) as LogPluginRepository
}
