/*
 * Supplies ConnectedServicePluginRepository instances as a Function0, building each from a
 * ConnectedServicePluginService proxy on the extended client Retrofit.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import connectedservice.ConnectedServicePluginRepository
import connectedservice.ConnectedServicePluginService

internal class SuspendingConnectedServicePluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<ConnectedServicePluginRepository> {
    override fun invoke(): ConnectedServicePluginRepository {
        // A fresh proxy and repository are made on each call, and the caller gets the value
        // returned by repositories.register.
        val service = retrofits.client.extended().create(ConnectedServicePluginService::class.java)
        return repositories.register(ConnectedServicePluginRepository(service))
    }
}
