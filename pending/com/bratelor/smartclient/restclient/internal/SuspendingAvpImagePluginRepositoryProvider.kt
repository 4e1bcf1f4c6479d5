/*
 * Acts as a Function0 factory for AvpImagePluginRepository, building it from an
 * AvpImagePluginService proxy on the authenticated client Retrofit. The repository takes only the
 * service, with no page requester.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import avpimage.AvpImagePluginRepository
import avpimage.AvpImagePluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvpImagePluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<AvpImagePluginRepository> {
    override fun invoke(): AvpImagePluginRepository {
        val image = retrofits.client.authenticated().create(AvpImagePluginService::class.java)
        val repository = AvpImagePluginRepository(image)
        // Each call yields a newly constructed repository passed through repositories.register.
        return repositories.register(repository)
    }
}
