/*
 * Builds an AvpImageRepository on each invoke from an AvpImageService proxy on the authenticated
 * client Retrofit and the shared PageRequester2, then returns it through repositories.register.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import avpimage.AvpImageRepository
import avpimage.AvpImageService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvpImageRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<AvpImageRepository> {
    override fun invoke(): AvpImageRepository {
        val image = retrofits.client.authenticated().create(AvpImageService::class.java)
        return repositories.register(AvpImageRepository(image, suspendingPageRequester))
    }
}
