/*
 * Builds a SuspendingLocksmithRepository on each invoke around a LocksmithService created on the
 * client's locksmith Retrofit, then registers it with the shared cache-clearable list via
 * RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.iot.locksmith.LocksmithService
import com.bratelor.smartclient.restclient.internal.iot.locksmith.SuspendingLocksmithRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingLocksmithRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> SuspendingLocksmithRepository {
    /**
     * The cast back throws ClassCastException if register returns another type.
     */
    override fun invoke() = RepositoryFactory.register(
        repository = SuspendingLocksmithRepository(retrofits.client.locksmith.create(LocksmithService::class.java)),
        repositories = repositories,
    ) as SuspendingLocksmithRepository
}
