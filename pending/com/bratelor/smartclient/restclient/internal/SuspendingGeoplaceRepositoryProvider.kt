/*
 * Supplies a GeoplaceRepository on each invoke after creating a GeoplaceService from the client's
 * geoplace Retrofit, and passes the repository through RepositoryFactory with the shared
 * repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import geoplace.GeoplaceRepository
import geoplace.GeoplaceService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Provides GeoplaceRepository, wrapped by RepositoryFactory on every invoke.
 */
@Suppress("LongParameterList")
internal class SuspendingGeoplaceRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<GeoplaceRepository> {
    override fun invoke(): GeoplaceRepository {
        val placeService = retrofits.client.geoplaceRetrofit.create(GeoplaceService::class.java)
        t_2.a(placeService)

        // The cast back throws ClassCastException unless the factory returns a GeoplaceRepository.
        return RepositoryFactory.create(GeoplaceRepository(null), repositories) as GeoplaceRepository
    }
}
