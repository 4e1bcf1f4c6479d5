/*
 * Creates a LightEffectRepository on each invoke over a LightEffectService from the client
 * Retrofit, then hands it to RepositoryFactory.register with the shared cache-clearable list.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import lighteffect.LightEffectRepository
import lighteffect.LightEffectService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingLightEffectRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> LightEffectRepository {
    /**
     * Each call builds a new service proxy and repository. The cast back to LightEffectRepository
     * throws if register returns another type.
     */
    override fun invoke() = RepositoryFactory.register(
        repository = LightEffectRepository(checkNotNull(retrofits.client.retrofit.create(LightEffectService::class.java))),
        repositories = repositories,
    ) as LightEffectRepository
}
