/*
 * Creates DeviceWarrantyPluginRepository2 around a DeviceWarrantyService proxy and returns it
 * after RepositoryFactory.create, which also gets the shared repository list. The result is cast
 * back to the concrete type.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.device.warranty.DeviceWarrantyPluginRepository2
import com.bratelor.smartclient.restclient.internal.device.warranty.DeviceWarrantyService
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

@Suppress("LongParameterList")
internal class SuspendingDeviceWarrantyPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<DeviceWarrantyPluginRepository2> {
    override fun invoke(): DeviceWarrantyPluginRepository2 {
        // Warranty calls go through the client group's device Retrofit, the same instance
        // SuspendingDeviceRepositoryProvider uses for DeviceService.
        val service = retrofits.client.deviceRetrofit.create(DeviceWarrantyService::class.java)
        return RepositoryFactory.create(
            DeviceWarrantyPluginRepository2(service),
            repositories
        ) as DeviceWarrantyPluginRepository2
    }
}
