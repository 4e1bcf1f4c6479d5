/*
 * Creates a DevicePreferencePluginRepository2 backed by a DevicePreferencePluginService proxy from
 * the client group's main Retrofit. It then passes the repository through RepositoryFactory.create
 * with the shared repository list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.device.preference.DevicePreferencePluginRepository2
import com.bratelor.smartclient.restclient.internal.device.preference.DevicePreferencePluginService
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

@Suppress("LongParameterList")
internal class SuspendingDevicePreferencePluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<DevicePreferencePluginRepository2> {
    override fun invoke(): DevicePreferencePluginRepository2 {
        val service = retrofits.client.retrofit.create(DevicePreferencePluginService::class.java)
        // The `as` cast throws ClassCastException unless RepositoryFactory.create returns a
        // DevicePreferencePluginRepository2, so create must keep that type.
        return RepositoryFactory.create(
            DevicePreferencePluginRepository2(service),
            repositories
        ) as DevicePreferencePluginRepository2
    }
}
