/*
 * Builds a SuspendingModeRepository on each invoke from a ModeService on the public API Retrofit
 * and a ClientModeService on the client v5 Retrofit. It then registers the repository with the
 * cache-clearable list through RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.location.mode.ClientModeService
import com.bratelor.smartclient.restclient.internal.location.mode.ModeService
import com.bratelor.smartclient.restclient.internal.location.mode.SuspendingModeRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingModeRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> SuspendingModeRepository {
    /**
     * The two services come from separate Retrofit instances, each with its own configuration. The
     * result is cast back and throws if register returns another type.
     */
    override fun invoke() = RepositoryFactory.register(repository = SuspendingModeRepository(
            modeService = retrofits.publicApi.retrofit.create(ModeService::class.java),
            v5 = retrofits.client.v5.create(ClientModeService::class.java)
        ),
        repositories = repositories,
    ) as SuspendingModeRepository
}
