/*
 * Supplies the presentation plugin repository. Each invoke makes a DevicePresentationPluginService
 * proxy from the canvas Retrofit and pairs it with the shared suspending page requester. The new
 * repository is returned after RepositoryFactory.create has received it along with the repository
 * list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.device.presentation.DevicePresentationPluginService
import com.bratelor.smartclient.restclient.internal.device.presentation.SuspendingDevicePresentationPluginRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

@Suppress("LongParameterList")
internal class SuspendingDevicePresentationPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<SuspendingDevicePresentationPluginRepository> {
    override fun invoke(): SuspendingDevicePresentationPluginRepository {
        // This uses the canvas Retrofit, unlike the client and public API groups used by the other
        // providers. This service therefore follows that instance's base URL and converters.
        val devicePresentationPluginService =
            retrofits.canvas.retrofit.create(DevicePresentationPluginService::class.java)

        return RepositoryFactory.create(
            SuspendingDevicePresentationPluginRepository(
                devicePresentationPluginService = devicePresentationPluginService,
                suspendingPageRequester = suspendingPageRequester
            ),
            repositories
        ) as SuspendingDevicePresentationPluginRepository
    }
}
