/*
 * Assembles DeviceRepository2 from four Retrofit service proxies, created on each invoke from
 * separate Retrofit instances. It adds the injected cloud and global device services, the shared
 * page requester, and the suspending device repository from the protected holder. The finished
 * repository goes through RepositoryFactory.create with the repository list and is cast back to
 * DeviceRepository2.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.device.CloudDeviceService
import com.bratelor.smartclient.restclient.internal.device.DeviceAccessService
import com.bratelor.smartclient.restclient.internal.device.DeviceHistoryService
import com.bratelor.smartclient.restclient.internal.device.DeviceModelService
import com.bratelor.smartclient.restclient.internal.device.DeviceRepository2
import com.bratelor.smartclient.restclient.internal.device.DeviceService
import com.bratelor.smartclient.restclient.internal.device.GlobalDeviceService
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

@Suppress("LongParameterList")
internal class SuspendingDeviceRepositoryProvider(
    private val cloudDeviceService: CloudDeviceService,
    private val retrofits: Retrofits,
    private val globalDeviceService: GlobalDeviceService,
    private val suspendingPageRequester: PageRequester2,
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<Repository>
) : Function0<DeviceRepository2> {
    override fun invoke(): DeviceRepository2 {
        // Model, access and device services each use their own Retrofit under the client group,
        // while event history uses the public API history Retrofit. Swapping any of these would
        // send that service's calls through another instance's base URL and converters.
        val modelService = retrofits.client.deviceTypeRetrofit.create(DeviceModelService::class.java)
        val accessService = retrofits.client.deviceAccessRetrofit.create(DeviceAccessService::class.java)
        val deviceService = retrofits.client.deviceRetrofit.create(DeviceService::class.java)
        val eventHistoryService = retrofits.publicApi.historyRetrofit.create(DeviceHistoryService::class.java)

        return RepositoryFactory.create(
            DeviceRepository2(
                cloudDeviceService = cloudDeviceService,
                modelService = modelService,
                accessService = accessService,
                deviceService = deviceService,
                eventHistoryService = eventHistoryService,
                globalDeviceService = globalDeviceService,
                suspendingPageRequester = suspendingPageRequester,
                suspendingDeviceRepository = protectedRepos.suspendingDeviceRepository
            ),
            repositories
        ) as DeviceRepository2
    }
}
