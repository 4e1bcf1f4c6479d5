/*
 * Creates a NotificationPluginRepository on each invoke around a NotificationPluginService from
 * the client v6 Retrofit, then registers it with the cache-clearable list via
 * RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import notification.NotificationPluginRepository
import notification.NotificationPluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * JvmSuppressWildcards makes the list's JVM signature read List<CacheClearable> without a
 * wildcard; CacheClearable is imported here as Repository.
 */
internal class SuspendingNotificationPluginRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> NotificationPluginRepository {
    override fun invoke() = RepositoryFactory.register(
        repository = NotificationPluginRepository(checkNotNull(retrofits.client.v6.create(NotificationPluginService::class.java))),
        repositories = repositories,
    ) as NotificationPluginRepository
}
