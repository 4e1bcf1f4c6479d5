/*
 * Declares the catalog Room database as four abstract DAO accessors, which CatalogDatabase_Impl
 * overrides to return one lazily built instance of each DAO.
 */
package com.bratelor.smartclient.restclient.manager.catalog.database

import androidx.room.RoomDatabase
import appdao.AppDao
import branddao.BrandDao
import categorydao.CategoryDao
import productdao.ProductDao

/**
 * The Catalog database entry point.
 */
internal abstract class CatalogDatabase : RoomDatabase() {
    abstract fun appsDao(): AppDao
    abstract fun brandDao(): BrandDao
    abstract fun categoriesDao(): CategoryDao
    abstract fun productsDao(): ProductDao
}
