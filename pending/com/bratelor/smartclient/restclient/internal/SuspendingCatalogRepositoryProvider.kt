/*
 * Builds a CatalogRepository on each invoke by pairing a CatalogService, created on the catalog
 * Retrofit with no variant chosen, with the holder's repository; callers get the value register
 * returns.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import catalog.CatalogRepository
import catalog.CatalogService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingCatalogRepositoryProvider(
    private val retrofits: Retrofits,
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<Repository>
) : Function0<CatalogRepository> {
    /**
     * No instance is kept between calls, so every invoke creates and registers another one.
     */
    override fun invoke(): CatalogRepository {
        val service = retrofits.catalog.create(CatalogService::class.java)
        // The constructor needs both a fresh catalog Retrofit service and the holder's
        // suspendingCatalogRepository.
        return repositories.register(CatalogRepository(service, protectedRepos.suspendingCatalogRepository))
    }
}
