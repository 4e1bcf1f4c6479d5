/*
 * Catalog repository over a Room CatalogDatabase that runs every call on the IO dispatcher. A
 * lookup by brand name falls back to a built-in default entity when it throws. That same entity
 * can also be inserted as seed data.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import android.content.Context
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.CatalogEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.CatalogDatabase
import kotlinx.coroutines.Dispatchers

class CatalogRepositoryImpl(
    private val context: Context,
    private val catalogDb: CatalogDatabase
) : BaseRepository() {
    private val defaultCatalog = CatalogEntity(
        "58589a4b-2032-3436-bd73-75837e31027d",
        "BrateLor",
        "https://cdn.example/contents/bb99e765-2063-3b30-9fca-6a6fc111048b/brands/adddevice_brands_logo.png"
    )

    /**
     * Failures are logged and then rethrown to the caller, unlike in getCatalogByBrandName.
     */
    suspend fun clearAllTables() = callWithContext(Dispatchers.IO) {
        catalogDb.clearAllTables()
    }

    suspend fun getCatalogByBrandName(brandName: String?) =
        safeCallWithContext(Dispatchers.IO, defaultCatalog) {
            catalogDb.catalogDao().getCatalogByBrandName(brandName)
        }

    suspend fun insertDefaultCatalog() = callWithContext(Dispatchers.IO) {
        catalogDb.catalogDao().insertAllCatalog(listOf(defaultCatalog))
    }
}
