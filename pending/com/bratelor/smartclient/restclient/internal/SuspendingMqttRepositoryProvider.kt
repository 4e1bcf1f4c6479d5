/*
 * Creates an MqttRepository on each invoke around an MqttService from the public API Retrofit,
 * checked for null, then registers it with the cache-clearable list via
 * RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import mqtt.MqttRepository
import mqtt.MqttService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingMqttRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> MqttRepository {
    /**
     * The cast throws if register returns another type.
     */
    override fun invoke() = RepositoryFactory.register(
        repository = MqttRepository(checkNotNull(retrofits.publicApi.retrofit.create(MqttService::class.java))),
        repositories = repositories,
    ) as MqttRepository
}
