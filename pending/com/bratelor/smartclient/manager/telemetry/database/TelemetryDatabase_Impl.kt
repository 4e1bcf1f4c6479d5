/*
 * Implements the Room database wiring. It builds the SQLite open helper from the given
 * configuration and a schema delegate, and registers three tables for change tracking. It declares
 * no type converters, auto-migration specs or auto-migrations. Each DAO is created on first access
 * and then reused.
 */
package com.bratelor.smartclient.manager.telemetry.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.log.LogDao
import app.persistence.TelemetryDaos
import app.persistence.TelemetryDaosV2
import schema.TelemetryDatabaseOpenHelperDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

internal class TelemetryDatabase_Impl : TelemetryDatabase() {
  /**
   * lazy builds each DAO once, on first use, and shares that instance across callers.
   */
  private val _analyticsDao: Lazy<TelemetryDaos> = lazy {
    TelemetryDaos(this)
  }

  private val _nativeAppCommandDao: Lazy<LogDao> = lazy {
    LogDao(this)
  }

  private val _logDao: Lazy<TelemetryDaosV2> = lazy {
    TelemetryDaosV2(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper gets the delegate that creates and checks the schema, plus two identity hash
    // strings for that schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        TelemetryDatabaseOpenHelperDelegate(this), "1d2663cd6e613cce1e7883ef660fd65a",
        "be4f71609e430baf9f2e0c8ace268c15")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The factory taken from config decides which SQLite helper is actually used; the file name
    // comes from config.name.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Changes to these three tables notify observers; the empty maps mean there are no shadow
    // tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AnalyticsEntity",
        "NativeAppCommandEntity", "LogEntity")
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // Each DAO class maps to an empty list, so none needs a type converter.
    _typeConvertersMap.put(TelemetryDaos::class.java, emptyList())
    _typeConvertersMap.put(LogDao::class.java, emptyList())
    _typeConvertersMap.put(TelemetryDaosV2::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // The list is empty, so no auto-migrations are applied.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override val analyticsDao: TelemetryDaos
    get() = _analyticsDao.value

  override val nativeAppCommandDao: LogDao
    get() = _nativeAppCommandDao.value

  override val logDao: TelemetryDaosV2
    get() = _logDao.value
}
