/*
 * Backs the catalog manager contract with the catalog database. DAOs are fetched only on first
 * use, and table wipes run in a scope on the injected dispatcher. A wipe is launched at
 * construction and on each clearCache call without waiting for it, so callers can proceed before
 * the tables are empty.
 */
package com.bratelor.smartclient.restclient.manager.catalog.manager

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.restclient.manager.catalog.database.CatalogDatabase
import dispatcher.DispatcherManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Catalog manager implements abstractions to local persistence.
 */
internal class CatalogManagerImpl(
    private val database: CatalogDatabase,
    dispatcherManager: DispatcherManager
) : CatalogManagerContract, CacheClearable {

    private val appsDao by lazy {
        database.appsDao()
    }

    private val brandDao by lazy {
        database.brandDao()
    }

    private val categoriesDao by lazy {
        database.categoriesDao()
    }

    private val productsDao by lazy {
        database.productsDao()
    }

    /**
     * This must not be the main dispatcher unless main-thread queries are allowed, because
     * clearAllTables asserts that it runs off the main thread.
     */
    private val scope = CoroutineScope(dispatcherManager.dispatcher)

    init {
        // Don't allow the catalog database to keep a cache from previous sessions.
        scope.launch { database.clearAllTables() }
    }

    override fun clearCache() {
        scope.launch { database.clearAllTables() }
    }
}
