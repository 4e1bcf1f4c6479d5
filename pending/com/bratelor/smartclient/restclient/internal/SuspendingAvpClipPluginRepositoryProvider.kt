/*
 * Creates an AvpClipPluginRepository when invoked as a Function0. It combines an
 * AvpClipPluginService from the authenticated client Retrofit with the PageRequester2 held in
 * suspendingPageRequester.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import avpclip.AvpClipPluginRepository
import avpclip.AvpClipPluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvpClipPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<AvpClipPluginRepository> {
    override fun invoke(): AvpClipPluginRepository {
        val plugin = retrofits.client.authenticated().create(AvpClipPluginService::class.java)
        val repository = AvpClipPluginRepository(plugin, suspendingPageRequester)
        return repositories.register(repository)
    }
}
