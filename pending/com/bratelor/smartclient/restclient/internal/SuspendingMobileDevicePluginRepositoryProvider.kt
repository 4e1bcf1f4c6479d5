/*
 * Creates a MobileDevicePluginRepository on each invoke over a MobileDevicePluginService from the
 * client v4 Retrofit, then registers it with the cache-clearable list via
 * RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import mobiledevice.MobileDevicePluginRepository
import mobiledevice.MobileDevicePluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingMobileDevicePluginRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> MobileDevicePluginRepository {
    /**
     * checkNotNull raises IllegalStateException if create returns null, and the cast throws if
     * register returns another type.
     */
    override fun invoke() = RepositoryFactory.register(repository = MobileDevicePluginRepository(checkNotNull(retrofits.client.v4.create(MobileDevicePluginService::class.java))),
        repositories = repositories,
    ) as MobileDevicePluginRepository
}
