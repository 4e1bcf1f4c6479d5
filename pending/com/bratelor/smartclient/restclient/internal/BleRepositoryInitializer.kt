/*
 * Supplies a BleRepository when invoked, made from the holder's bleDeviceRepository and passed
 * through register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.device.ble.BleRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class BleRepositoryInitializer(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<BleRepository> {
    override fun invoke(): BleRepository =
        protectedRepos.bleDeviceRepository
            .let(::BleRepository)
            .register(repositories)
}
