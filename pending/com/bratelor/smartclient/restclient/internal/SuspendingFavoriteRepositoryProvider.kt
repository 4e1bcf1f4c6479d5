/*
 * Produces a FavoriteRepository on each invoke from a FavoriteService on the client's default
 * Retrofit. The repository passes through RepositoryFactory with the repositories list given at
 * construction.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import favorite.FavoriteRepository
import favorite.FavoriteService

/**
 * Provides FavoriteRepository, built anew and wrapped by RepositoryFactory on each invoke.
 */
@Suppress("LongParameterList")
internal class SuspendingFavoriteRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<FavoriteRepository> {
    override fun invoke(): FavoriteRepository {
        val favoriteService = retrofits.client.retrofit.create(FavoriteService::class.java)
        t_2.a(favoriteService)

        // The repositories list is handed over unchanged on every call. The unchecked cast throws
        // ClassCastException when the factory's result is not a FavoriteRepository.
        return RepositoryFactory.create(
            FavoriteRepository(
                favoriteService = favoriteService
            ),
            repositories
        ) as FavoriteRepository
    }
}
