/*
 * Produces a SuspendingDeviceCategoryRepository on each invoke. It pairs a DeviceCategoryService
 * proxy with the shared PageRequester2 and returns the result through repositories.register.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.device.category.DeviceCategoryService
import com.bratelor.smartclient.restclient.internal.device.category.SuspendingDeviceCategoryRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingDeviceCategoryRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<SuspendingDeviceCategoryRepository> {
    override fun invoke(): SuspendingDeviceCategoryRepository {
        // The service comes from the cached() variant of the client Retrofit, and no other
        // provider here uses that variant.
        val service = retrofits.client.cached().create(DeviceCategoryService::class.java)
        return repositories.register(SuspendingDeviceCategoryRepository(service, suspendingPageRequester))
    }
}
