/*
 * Builds a device plugin repository on demand. Each invoke creates two Retrofit service proxies
 * from different Retrofit instances and hands them, with the shared page requester, to
 * SuspendingDevicePluginRepository. The result goes through RepositoryFactory.create with the
 * repository list, so every call produces new proxies and a new repository.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.device.plugin.DevicePluginService
import com.bratelor.smartclient.restclient.internal.device.plugin.DevicePluginTypeService
import com.bratelor.smartclient.restclient.internal.device.plugin.SuspendingDevicePluginRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

@Suppress("LongParameterList")
internal class SuspendingDevicePluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<SuspendingDevicePluginRepository> {
    override fun invoke(): SuspendingDevicePluginRepository {
        val pluginService = retrofits.publicApi.retrofit.create(DevicePluginService::class.java)
        // Plugin types come from the client group's device-type Retrofit, not the public API
        // Retrofit used just above. The two services can therefore follow different base URLs and
        // converters.
        val pluginTypeService = retrofits.client.deviceTypeRetrofit.create(DevicePluginTypeService::class.java)

        return RepositoryFactory.create(
            SuspendingDevicePluginRepository(
                devicePluginService = pluginService,
                devicePluginTypeService = pluginTypeService,
                suspendingPageRequester = suspendingPageRequester
            ),
            repositories
        ) as SuspendingDevicePluginRepository
    }
}
