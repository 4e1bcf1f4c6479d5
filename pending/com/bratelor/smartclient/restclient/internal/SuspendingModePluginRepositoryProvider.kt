/*
 * Creates a SuspendingModePluginRepository on each invoke around a ModePluginService built on the
 * public API Retrofit, then registers it with the shared cache-clearable list via
 * RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.location.mode.ModePluginService
import com.bratelor.smartclient.restclient.internal.location.mode.SuspendingModePluginRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingModePluginRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> SuspendingModePluginRepository {
    /**
     * The service is handed over without a checkNotNull guard. Each call yields a fresh proxy and
     * repository, which is cast back after register.
     */
    override fun invoke() = RepositoryFactory.register(repository = SuspendingModePluginRepository(
            suspendingModePluginService = retrofits.publicApi.retrofit.create(ModePluginService::class.java)
        ),
        repositories = repositories,
    ) as SuspendingModePluginRepository
}
