/*
 * Implements the catalog Room database. It creates, validates and clears four tables: CatalogApps,
 * CatalogBrands, CatalogDeviceCategories and CatalogProducts. Room calls createOpenHelper to wire
 * up a RoomOpenHelper whose delegate builds the tables for a new file, drops them on request, and
 * checks the on-disk schema against the expected TableInfo when the database opens.
 * createInvalidationTracker registers the same four table names, and onOpen initializes that
 * tracker on each open. Each DAO implementation is constructed with this database as its argument
 * and is handed out through the four accessor overrides at the end.
 */
package com.bratelor.smartclient.restclient.manager.catalog.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import appdao.AppDao
import appdao.AppDao_Impl
import branddao.BrandDao
import branddao.BrandDao_Impl
import categorydao.CategoryDao
import categorydao.CategoryDao_Impl
import productdao.ProductDao
import productdao.ProductDao_Impl
import java.util.Arrays
import java.util.Collections

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class CatalogDatabase_Impl : CatalogDatabase() {
  /**
   * Built on the first call to appsDao() and reused afterwards. Kotlin's lazy is synchronized by
   * default, so concurrent first calls still produce a single AppDao_Impl. The three fields below
   * follow the same rule for their DAOs.
   */
  private val _appsDao: Lazy<AppDao> = lazy {
    AppDao_Impl(this)
  }


  private val _brandDao: Lazy<BrandDao> = lazy {
    BrandDao_Impl(this)
  }


  private val _categoryDao: Lazy<CategoryDao> = lazy {
    CategoryDao_Impl(this)
  }


  private val _productDao: Lazy<ProductDao> = lazy {
    ProductDao_Impl(this)
  }


  /**
   * Room calls this to obtain the SQLite helper. The callback built here decides how tables are
   * created, migrated and checked.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(10) declares schema version 10. The two strings passed after the delegate are the
    // identity hash and the legacy hash, which Room compares with the value stored in
    // room_master_table to decide whether the file matches this schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(10) {
      // Room calls this for a new database file, and IF NOT EXISTS keeps a repeated call from
      // failing. Three tables share one shape: a TEXT id key, a nullable profile TEXT and a
      // non-null lastSynced INTEGER. CatalogBrands instead has an INTEGER id and a nullable name.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogApps` (`id` TEXT NOT NULL, `profile` TEXT, `lastSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogBrands` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogDeviceCategories` (`id` TEXT NOT NULL, `profile` TEXT, `lastSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogProducts` (`id` TEXT NOT NULL, `profile` TEXT, `lastSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The row with id 42 is overwritten by INSERT OR REPLACE, so the table only ever holds one
        // hash row. The stored hash is the same identity hash passed to RoomOpenHelper below, so
        // the next open sees a match.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e74cd13b94c3c1c4c502e71233d408a3')")
      }

      // Drops only the four entity tables. It leaves room_master_table in place, whose row the
      // INSERT OR REPLACE in createAllTables overwrites.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `CatalogApps`")
        db.execSQL("DROP TABLE IF EXISTS `CatalogBrands`")
        db.execSQL("DROP TABLE IF EXISTS `CatalogDeviceCategories`")
        db.execSQL("DROP TABLE IF EXISTS `CatalogProducts`")
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
      }

      // Runs on every open, so the tracker from createInvalidationTracker can set up change
      // tracking on this connection before DAOs observe tables.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(db)
      }

      // Removes Room's FTS sync triggers before any migration alters the tables. onPostMigrate
      // adds nothing back.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks each table in turn. It builds the expected TableInfo from column definitions and
      // compares it with TableInfo.read of the live table. The first mismatch returns an invalid
      // result that names the table and prints Expected and Found dumps, so later tables are not
      // checked. The empty foreign-key and index sets declare that none are expected.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsCatalogApps: MutableMap<String, TableInfo.Column> = HashMap()
        // The column arguments are name, type affinity, notNull, primary-key position and default
        // value. Here id is TEXT, non-null and first (1) in the key, while profile (false, 0) may
        // be null and is not part of the key.
        _columnsCatalogApps.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalogApps.put("profile", TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalogApps.put("lastSynced", TableInfo.Column("lastSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCatalogApps: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesCatalogApps: MutableSet<TableInfo.Index> = HashSet()
        val _infoCatalogApps: TableInfo = TableInfo("CatalogApps", _columnsCatalogApps, _foreignKeysCatalogApps, _indicesCatalogApps)
        val _existingCatalogApps: TableInfo = TableInfo.read(db, "CatalogApps")
        if (!_infoCatalogApps.equals(_existingCatalogApps)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CatalogApps(com.bratelor.smartclient.restclient.manager.catalog.database.RoomDatabaseApp).
              | Expected:
              |""".trimMargin() + _infoCatalogApps + """
              |
              | Found:
              |""".trimMargin() + _existingCatalogApps)
        }
        val _columnsCatalogBrands: MutableMap<String, TableInfo.Column> = HashMap()
        // Unlike the other three tables, CatalogBrands keys on an INTEGER id, matching its CREATE
        // TABLE statement.
        _columnsCatalogBrands.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalogBrands.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCatalogBrands: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesCatalogBrands: MutableSet<TableInfo.Index> = HashSet()
        val _infoCatalogBrands: TableInfo = TableInfo("CatalogBrands", _columnsCatalogBrands, _foreignKeysCatalogBrands, _indicesCatalogBrands)
        val _existingCatalogBrands: TableInfo = TableInfo.read(db, "CatalogBrands")
        if (!_infoCatalogBrands.equals(_existingCatalogBrands)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CatalogBrands(com.bratelor.smartclient.restclient.manager.catalog.database.RoomDatabaseBrand).
              | Expected:
              |""".trimMargin() + _infoCatalogBrands + """
              |
              | Found:
              |""".trimMargin() + _existingCatalogBrands)
        }
        val _columnsCatalogDeviceCategories: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsCatalogDeviceCategories.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalogDeviceCategories.put("profile", TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalogDeviceCategories.put("lastSynced", TableInfo.Column("lastSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCatalogDeviceCategories: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesCatalogDeviceCategories: MutableSet<TableInfo.Index> = HashSet()
        val _infoCatalogDeviceCategories: TableInfo = TableInfo("CatalogDeviceCategories", _columnsCatalogDeviceCategories, _foreignKeysCatalogDeviceCategories, _indicesCatalogDeviceCategories)
        val _existingCatalogDeviceCategories: TableInfo = TableInfo.read(db,
            "CatalogDeviceCategories")
        if (!_infoCatalogDeviceCategories.equals(_existingCatalogDeviceCategories)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CatalogDeviceCategories(com.bratelor.smartclient.restclient.manager.catalog.database.RoomDatabaseDevice).
              | Expected:
              |""".trimMargin() + _infoCatalogDeviceCategories + """
              |
              | Found:
              |""".trimMargin() + _existingCatalogDeviceCategories)
        }
        val _columnsCatalogProducts: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsCatalogProducts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalogProducts.put("profile", TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalogProducts.put("lastSynced", TableInfo.Column("lastSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCatalogProducts: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesCatalogProducts: MutableSet<TableInfo.Index> = HashSet()
        val _infoCatalogProducts: TableInfo = TableInfo("CatalogProducts", _columnsCatalogProducts, _foreignKeysCatalogProducts, _indicesCatalogProducts)
        val _existingCatalogProducts: TableInfo = TableInfo.read(db, "CatalogProducts")
        if (!_infoCatalogProducts.equals(_existingCatalogProducts)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CatalogProducts(com.bratelor.smartclient.restclient.manager.catalog.database.RoomDatabaseProduct).
              | Expected:
              |""".trimMargin() + _infoCatalogProducts + """
              |
              | Found:
              |""".trimMargin() + _existingCatalogProducts)
        }
        // Reached only when all four tables matched their expected TableInfo.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "e74cd13b94c3c1c4c502e71233d408a3", "6b030c8d67412397757fd60e40d6a8d3")
    // Combines the configured context and file name with the callback above. The factory taken
    // from the configuration decides which SQLite helper implementation is returned.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Both maps are empty, so no shadow tables or views are mapped and the tracker watches exactly
   * the four named tables. A table added to the schema must also be listed here for its changes to
   * be tracked.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CatalogApps", "CatalogBrands",
        "CatalogDeviceCategories", "CatalogProducts")
  }

  /**
   * Deletes the rows of all four tables in one transaction. assertNotMainThread throws when this
   * is called on the main thread, unless main-thread queries were allowed, so callers must run it
   * on a background dispatcher.
   */
  public override fun clearAllTables(): Unit {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls back all four deletes together, so the tables are not left partly cleared.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `CatalogApps`")
      _db.execSQL("DELETE FROM `CatalogBrands`")
      _db.execSQL("DELETE FROM `CatalogDeviceCategories`")
      _db.execSQL("DELETE FROM `CatalogProducts`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The full checkpoint writes the write-ahead log back into the main database file before
      // VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside an open transaction. It is therefore skipped when an outer
      // transaction is still active after endTransaction, for example when this runs nested inside
      // a caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each DAO maps to an empty list, which tells Room that none of them needs a type converter
   * instance supplied when the database is built.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(AppDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(BrandDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(CategoryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ProductDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Both auto-migration hooks return empty collections. Moving from an older schema version
   * therefore depends on migrations or fallback behaviour set in the builder configuration.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    return Arrays.asList<Migration>()
  }

  /**
   * Each accessor returns its lazily built DAO, so repeated calls hand back the same instance.
   */
  public override fun appsDao(): AppDao = _appsDao.value

  public override fun brandDao(): BrandDao = _brandDao.value

  public override fun categoriesDao(): CategoryDao = _categoryDao.value

  public override fun productsDao(): ProductDao = _productDao.value
}
