/*
 * Builds a SuspendingVirtualDeviceRepository from two services created on different Retrofit
 * roots, plus the shared PageRequester2. The repository is then registered with the repositories
 * list and returned cast to its concrete type.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.device.virtual.SuspendingVirtualDeviceRepository
import com.bratelor.smartclient.restclient.internal.device.virtual.VirtualDeviceAuxService
import com.bratelor.smartclient.restclient.internal.device.virtual.VirtualDeviceClientService
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingVirtualDeviceRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<SuspendingVirtualDeviceRepository> {
    override fun invoke(): SuspendingVirtualDeviceRepository {
        // Named arguments fix which service fills which slot. VirtualDeviceClientService comes
        // from retrofits.client.locationApi, and VirtualDeviceAuxService comes from
        // retrofits.publicApi.serviceApi. Swapping the roots would send requests through the other
        // Retrofit instance.
        val repo =
            SuspendingVirtualDeviceRepository(
                clientService = retrofits.client.locationApi.create(VirtualDeviceClientService::class.java),
                virtualDeviceAuxService = retrofits.publicApi.serviceApi.create(VirtualDeviceAuxService::class.java),
                pageRequester = suspendingPageRequester
            )

        return registerRepository(repo, repositories) as SuspendingVirtualDeviceRepository
    }
}
