/*
 * Creates a CapabilityPluginRepository on invoke. Its CapabilityPluginService proxy comes from the
 * authenticated variant of the publicApi Retrofit, not the client Retrofit, and the new repository
 * is returned through repositories.register.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import capability.CapabilityPluginRepository
import capability.CapabilityPluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingCapabilityPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<CapabilityPluginRepository> {
    override fun invoke(): CapabilityPluginRepository {
        val capabilityPluginService = retrofits.publicApi.authenticated().create(CapabilityPluginService::class.java)
        return repositories.register(CapabilityPluginRepository(capabilityPluginService))
    }
}
