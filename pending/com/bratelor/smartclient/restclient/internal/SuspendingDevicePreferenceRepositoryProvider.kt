/*
 * Creates a DevicePreferenceRepository2 over a DevicePreferenceService proxy from the client
 * group's main Retrofit. It returns the repository after RepositoryFactory.create, which also
 * receives the shared repository list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.device.preference.DevicePreferenceRepository2
import com.bratelor.smartclient.restclient.internal.device.preference.DevicePreferenceService
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

@Suppress("LongParameterList")
internal class SuspendingDevicePreferenceRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<DevicePreferenceRepository2> {
    override fun invoke(): DevicePreferenceRepository2 {
        // A new service proxy and a new repository are made on every invoke, and nothing here
        // caches them.
        val service = retrofits.client.retrofit.create(DevicePreferenceService::class.java)
        return RepositoryFactory.create(
            DevicePreferenceRepository2(service),
            repositories
        ) as DevicePreferenceRepository2
    }
}
