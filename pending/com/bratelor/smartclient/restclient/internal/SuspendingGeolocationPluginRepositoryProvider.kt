/*
 * Creates a GeolocationPluginRepository on each invoke from a service on the client's eula
 * Retrofit and the PageRequester2 given at construction. It then passes the repository through
 * RepositoryFactory with the shared repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import geolocation.GeolocationPluginRepository
import geolocation.GeolocationPluginService
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Provides GeolocationPluginRepository, which takes the shared PageRequester2.
 */
@Suppress("LongParameterList")
internal class SuspendingGeolocationPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<GeolocationPluginRepository> {
    override fun invoke(): GeolocationPluginRepository {
        // The service is created from eulaRetrofit, so it follows that instance's base URL.
        val geolocationPluginService =
            retrofits.client.eulaRetrofit.create(GeolocationPluginService::class.java)
        t_2.a(geolocationPluginService)

        // The same PageRequester2 instance goes into every repository this provider builds, while
        // the service and repository are new on each call. The result is cast back to
        // GeolocationPluginRepository.
        return RepositoryFactory.create(
            GeolocationPluginRepository(
                geolocationPluginService = geolocationPluginService,
                suspendingPageRequester = suspendingPageRequester
            ),
            repositories
        ) as GeolocationPluginRepository
    }
}
