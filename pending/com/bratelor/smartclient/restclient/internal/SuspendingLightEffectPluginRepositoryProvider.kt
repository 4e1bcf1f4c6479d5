/*
 * Creates a LightEffectPluginRepository on each invoke around a LightEffectPluginService from the
 * client Retrofit, then registers it with the cache-clearable list via RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import lighteffect.LightEffectPluginRepository
import lighteffect.LightEffectPluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingLightEffectPluginRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> LightEffectPluginRepository {
    /**
     * checkNotNull throws IllegalStateException if create yields null, before the repository is
     * built.
     */
    override fun invoke() = RepositoryFactory.register(
        repository = LightEffectPluginRepository(checkNotNull(retrofits.client.retrofit.create(LightEffectPluginService::class.java))),
        repositories = repositories,
    ) as LightEffectPluginRepository
}
