/*
 * Provides CatalogPluginRepository instances as a Function0. Each invoke creates a
 * CatalogPluginService directly from the catalog Retrofit, with no authenticated or plain variant
 * selected, and returns the repository through repositories.register.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import catalog.CatalogPluginRepository
import catalog.CatalogPluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingCatalogPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<CatalogPluginRepository> {
    override fun invoke(): CatalogPluginRepository {
        val service = retrofits.catalog.create(CatalogPluginService::class.java)
        return repositories.register(CatalogPluginRepository(service))
    }
}
