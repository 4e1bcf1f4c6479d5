/*
 * Creates a ConnectedServiceRepository on each invoke from a ConnectedServiceService proxy on the
 * extended client Retrofit.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import connectedservice.ConnectedServiceRepository
import connectedservice.ConnectedServiceService

internal class SuspendingConnectedServiceRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<ConnectedServiceRepository> {
    override fun invoke(): ConnectedServiceRepository {
        val service = retrofits.client.extended().create(ConnectedServiceService::class.java)
        // The new repository is passed through repositories.register, and that call's result is
        // what the provider returns.
        return repositories.register(ConnectedServiceRepository(service))
    }
}
