/*
 * Builds a SuspendingLegacyDeviceRepository on each invoke. It pairs a service created on the
 * elder Retrofit with the suspendingLegacyDeviceRepository from ProtectedRepositoryHolder, then
 * routes the result through RepositoryFactory.register with the cache-clearable list.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.device.legacy.ElderLegacyDeviceService
import com.bratelor.smartclient.restclient.internal.device.legacy.SuspendingLegacyDeviceRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Implements () -> SuspendingLegacyDeviceRepository, so an instance can be passed wherever a
 * no-argument factory of that type is expected.
 */
internal class SuspendingLegacyDeviceRepositoryProvider(
  private val retrofits: Retrofits,
  private val protectedRepos: ProtectedRepositoryHolder,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> SuspendingLegacyDeviceRepository {
    override fun invoke() = RepositoryFactory.register(
        repository = SuspendingLegacyDeviceRepository(retrofits.elder.create(ElderLegacyDeviceService::class.java), protectedRepos.suspendingLegacyDeviceRepository),
        repositories = repositories,
    ) as SuspendingLegacyDeviceRepository
}
