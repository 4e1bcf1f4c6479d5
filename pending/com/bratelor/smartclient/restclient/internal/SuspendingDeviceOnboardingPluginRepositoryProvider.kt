/*
 * Creates a DeviceOnboardingPluginRepository on each invoke, backed by a
 * DeviceOnboardingPluginService built directly from the montage Retrofit without picking a client
 * variant.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import deviceonboarding.DeviceOnboardingPluginRepository
import deviceonboarding.DeviceOnboardingPluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingDeviceOnboardingPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<DeviceOnboardingPluginRepository> {
    override fun invoke(): DeviceOnboardingPluginRepository {
        val service = retrofits.montage.create(DeviceOnboardingPluginService::class.java)
        // The repository is handed to repositories.register, and that call's return value goes
        // back to the caller.
        return repositories.register(DeviceOnboardingPluginRepository(service))
    }
}
