/*
 * Supplies SuspendingDevicePresentationRepository instances built on a DevicePresentationService
 * proxy from the canvas Retrofit, plus the injected page requester. Each instance is routed
 * through RepositoryFactory.create with the shared repository list and cast back to its concrete
 * type.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.device.presentation.DevicePresentationService
import com.bratelor.smartclient.restclient.internal.device.presentation.SuspendingDevicePresentationRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

@Suppress("LongParameterList")
internal class SuspendingDevicePresentationRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<SuspendingDevicePresentationRepository> {
    /**
     * The constructor runs on every call, so each invoke builds a separate proxy and repository.
     */
    override fun invoke(): SuspendingDevicePresentationRepository {
        val devicePresentationService =
            retrofits.canvas.retrofit.create(DevicePresentationService::class.java)

        // Named arguments bind each value to its parameter, so reordering the constructor's
        // parameters cannot silently swap them.
        return RepositoryFactory.create(
            SuspendingDevicePresentationRepository(
                devicePresentationService = devicePresentationService,
                suspendingPageRequester = suspendingPageRequester
            ),
            repositories
        ) as SuspendingDevicePresentationRepository
    }
}
