/*
 * Builds an E2eePluginRepository each time it is invoked. The repository is backed by a service
 * interface created from the client's default Retrofit and is passed through RepositoryFactory
 * with the shared repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import e2ee.E2eePluginRepository
import e2ee.E2eePluginService

/**
 * Provides E2eePluginRepository, passed through RepositoryFactory with the shared repositories
 * list.
 */
@Suppress("LongParameterList")
internal class SuspendingE2eePluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<E2eePluginRepository> {
    override fun invoke(): E2eePluginRepository {
        // Retrofit.create returns a proxy that implements E2eePluginService, so its requests use
        // the base URL and converters of the default client Retrofit.
        val e2eePluginService = retrofits.client.retrofit.create(E2eePluginService::class.java)
        t_2.a(e2eePluginService)

        return RepositoryFactory.create(
            E2eePluginRepository(
                e2eePluginService = e2eePluginService
            ),
            repositories
        ) as E2eePluginRepository
    }
}
