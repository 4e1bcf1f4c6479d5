/*
 * Builds a GeoplacePluginRepository per invoke from a GeoplacePluginService on the client's
 * geoplace Retrofit and runs it through RepositoryFactory with the shared repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import geoplace.GeoplacePluginRepository
import geoplace.GeoplacePluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Provides GeoplacePluginRepository. Its service is created from the geoplace Retrofit.
 */
@Suppress("LongParameterList")
internal class SuspendingGeoplacePluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<GeoplacePluginRepository> {
    override fun invoke(): GeoplacePluginRepository {
        // The geoplace Retrofit sets this service's base URL and converters.
        // GeoplaceRepositoryProvider creates its service from the same instance.
        val geolocationPluginService = retrofits.client.geoplaceRetrofit.create(GeoplacePluginService::class.java)
        t_2.a(geolocationPluginService)

        return RepositoryFactory.create(
            GeoplacePluginRepository(
                geoplacePluginService = geolocationPluginService
            ),
            repositories
        ) as GeoplacePluginRepository
    }
}
