/*
 * Produces an AvpClipRepository on each invoke. The AvpClipService proxy is created from the
 * authenticated client Retrofit and paired with the injected PageRequester2 before going through
 * repositories.register.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import avpclip.AvpClipRepository
import avpclip.AvpClipService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvpClipRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<AvpClipRepository> {
    override fun invoke(): AvpClipRepository {
        val clip = retrofits.client.authenticated().create(AvpClipService::class.java)
        // The returned object is what register yields for the newly built repository.
        return repositories.register(AvpClipRepository(clip, suspendingPageRequester))
    }
}
