/*
 * Acts as a zero-argument factory for BleDeviceRepository, built from ProtectedRepositoryHolder
 * rather than from any Retrofit instance; callers get the value that register on the
 * CacheClearable list returns.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.device.ble.BleDeviceRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingBleDeviceRepositoryProvider(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<Repository>
) : Function0<BleDeviceRepository> {
    /**
     * Each call yields a new wrapper, while the inner repository is read from protectedRepos at
     * call time.
     */
    override fun invoke(): BleDeviceRepository {
        // No Retrofit service is created here; the repository wraps the holder's
        // suspendingBleDeviceRepository instead.
        return repositories.register(BleDeviceRepository(protectedRepos.suspendingBleDeviceRepository))
    }
}
