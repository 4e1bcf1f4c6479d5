/*
 * Creates a MatterPluginRepository on each invoke over a MatterPluginService from the client
 * Retrofit, then registers it with the shared cache-clearable list through
 * RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import matter.MatterPluginRepository
import matter.MatterPluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingMatterPluginRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> MatterPluginRepository {
    /**
     * The result is cast back, which throws if register returns a different type.
     */
    override fun invoke() = RepositoryFactory.register(
        repository = MatterPluginRepository(checkNotNull(retrofits.client.retrofit.create(MatterPluginService::class.java))),
        repositories = repositories,
    ) as MatterPluginRepository
}
