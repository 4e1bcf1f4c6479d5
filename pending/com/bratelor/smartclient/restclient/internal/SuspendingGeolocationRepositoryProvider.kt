/*
 * Provides GeolocationRepository. Invoke builds a GeolocationService from the eula Retrofit,
 * combines it with the injected PageRequester2 and routes the repository through RepositoryFactory
 * with the shared repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import geolocation.GeolocationRepository
import geolocation.GeolocationService
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Provides GeolocationRepository, which takes the shared PageRequester2.
 */
@Suppress("LongParameterList")
internal class SuspendingGeolocationRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<GeolocationRepository> {
    override fun invoke(): GeolocationRepository {
        // This is built from eulaRetrofit, the same instance as the geolocation plugin service.
        val geolocationService =
            retrofits.client.eulaRetrofit.create(GeolocationService::class.java)
        t_2.a(geolocationService)

        // Only the page requester and the repositories list persist across calls. A
        // ClassCastException results if the factory returns something other than a
        // GeolocationRepository.
        return RepositoryFactory.create(
            GeolocationRepository(
                geolocationService = geolocationService,
                suspendingPageRequester = suspendingPageRequester
            ),
            repositories
        ) as GeolocationRepository
    }
}
