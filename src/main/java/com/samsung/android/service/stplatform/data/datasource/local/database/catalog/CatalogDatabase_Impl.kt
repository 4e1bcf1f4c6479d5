/*
 * Implements the catalog database on Room. createOpenHelper builds a version-1 RoomOpenHelper
 * whose delegate does four things: it creates the catalog table and Room's master table, checks
 * the on-disk schema against the expected columns, drops the schema on destructive migration, and
 * forwards create, open and migration events to registered callbacks. The configured factory then
 * wraps that callback in the real SQLite helper. The invalidation tracker watches only the catalog
 * table. The DAO is created once, lazily, and shared by all callers.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.catalog

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CatalogDatabase_Impl : CatalogDatabase() {
  /**
   * Default lazy is synchronized, so concurrent first calls to catalogDao all get the same DAO.
   */
  private val _catalogDao: Lazy<CatalogDao> = lazy {
    CatalogDao(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog` (`brandId` TEXT NOT NULL, `brandName` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, PRIMARY KEY(`brandId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash is stored under the fixed id 42. On open, Room compares it with the
        // hashes passed to RoomOpenHelper below to detect a schema that does not match this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b1cfd6edff4e22bfde92d0239bada4f')")
      }

      // Runs on a destructive migration: the catalog table is dropped first, and then the
      // callbacks are notified.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `catalog`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set before the invalidation tracker starts and before the callbacks run, so
        // both see the opened database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // The expected table has three NOT NULL TEXT columns, no foreign keys and no indices. A
      // mismatch with what is read from the file returns an invalid result that carries both
      // descriptions.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsCatalog: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        // A primary-key position of 1 makes brandId the sole key; 0 on the other columns means
        // they are not part of it.
        _columnsCatalog.put("brandId", TableInfo.Column("brandId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalog.put("brandName", TableInfo.Column("brandName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalog.put("iconUrl", TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCatalog: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCatalog: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCatalog: TableInfo = TableInfo("catalog", _columnsCatalog, _foreignKeysCatalog, _indicesCatalog)
        val _existingCatalog: TableInfo = TableInfo.read(db, "catalog")
        if (!_infoCatalog.equals(_existingCatalog)) {
          return RoomOpenHelper.ValidationResult(false, """
              |catalog(com.samsung.android.service.stplatform.data.datasource.local.database.catalog.CatalogEntity).
              | Expected:
              |""".trimMargin() + _infoCatalog + """
              |
              | Found:
              |""".trimMargin() + _existingCatalog)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "0b1cfd6edff4e22bfde92d0239bada4f", "1fc4fd251a1f0b278c9c135874bd4460")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
            .callback(_openCallback).noBackupDirectory(false).allowDataLossOnRecovery(false).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>()

    val _viewTables: HashMap<String, HashSet<String>> = HashMap<String, HashSet<String>>()

    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "catalog")
  }

  /**
   * Must not run on the main thread. All catalog rows are deleted in a single transaction. The WAL
   * is then checkpointed and VACUUM reclaims the space, but VACUUM is skipped while an outer
   * transaction is still open, because SQLite cannot vacuum inside one.
   */
  override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `catalog`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // The DAO uses no type converters, so its list is empty.
    _typeConvertersMap.put(CatalogDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so this set and the migration list below are both empty.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  override fun catalogDao(): CatalogDao = _catalogDao.value
}
