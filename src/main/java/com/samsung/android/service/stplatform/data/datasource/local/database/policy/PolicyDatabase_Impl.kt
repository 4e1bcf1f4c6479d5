/*
 * Concrete Room database for four policy tables. It hands out one lazily created DAO per table,
 * builds the SQLite open helper, registers the tables for change tracking and can wipe them all.
 * Every DAO getter uses the same double-checked locking on this instance, so the first call from
 * any thread creates the DAO and later calls return the cached one. clearAllTables must run off
 * the main thread and empties all four tables in one transaction before compacting the file.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.policy

import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.policy.GsonHolder
import app.policy.AppPolicyDao

import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.MandatoryCapabilityConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicyDao

import com.samsung.android.service.stplatform.data.datasource.local.database.common.CapabilityTypeConverter

import app.data.db.DeviceCapabilityDao

import com.samsung.android.service.stplatform.data.datasource.local.database.OpenHelperDelegate

import app.network.PackagePolicyDao

public class PolicyDatabase_Impl : PolicyDatabase() {
  @Volatile
  @JvmField
  public var _appPolicyDao: AppPolicyDao? = null

  @Volatile
  @JvmField
  public var _packagePolicyDao: PackagePolicyDao? = null

  @Volatile
  @JvmField
  public var _capabilityPolicyDao: CapabilityPolicyDao? = null

  @Volatile
  @JvmField
  public var _devicePolicyDao: DeviceCapabilityDao? = null

  /**
   * The unlocked read returns the cached DAO cheaply, and the second null check inside
   * synchronized(this) stops two racing first calls from each building one; the other three
   * getters repeat these steps.
   */
  public override fun packagePolicyDao(): PackagePolicyDao {
    if (_packagePolicyDao != null) {
      return _packagePolicyDao!!
    } else {
      synchronized(this) {
        if(_packagePolicyDao == null) {
          _packagePolicyDao = PackagePolicyDao(this)
        }
        return _packagePolicyDao!!
      }
    }
  }

  public override fun appPolicyDao(): AppPolicyDao {
    if (_appPolicyDao != null) {
      return _appPolicyDao!!
    } else {
      synchronized(this) {
        if(_appPolicyDao == null) {
          _appPolicyDao = AppPolicyDao(this)
        }
        return _appPolicyDao!!
      }
    }
  }

  public override fun mandatoryCapabilityDao(): CapabilityPolicyDao {
    if (_capabilityPolicyDao != null) {
      return _capabilityPolicyDao!!
    } else {
      synchronized(this) {
        if(_capabilityPolicyDao == null) {
          _capabilityPolicyDao = CapabilityPolicyDao(this)
        }
        return _capabilityPolicyDao!!
      }
    }
  }

  public override fun deviceCapabilityDao(): DeviceCapabilityDao {
    if (_devicePolicyDao != null) {
      return _devicePolicyDao!!
    } else {
      synchronized(this) {
        if(_devicePolicyDao == null) {
          _devicePolicyDao = DeviceCapabilityDao(this)
        }
        return _devicePolicyDao!!
      }
    }
  }

  /**
   * Wraps this database and the shared delegate in RoomOpenHelper, then passes the context and
   * file name from config to the configured factory; the two false arguments turn off the
   * no-backup directory and data loss on recovery.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, OpenHelperDelegate(this),
        "c78ab224802f9f6eac6c7c1b8ade5990", "cd7044fc3194b7223c0d3c6ba22d9d6d")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name,_openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so both maps are empty; the four listed names are the
    // tables that observers can be notified about, matching those cleared below.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_policies",
        "package_policies", "mandatory_capabilities", "device_capabilities")
  }

  public override fun clearAllTables() {
    // Throws on the main thread, since the deletes and VACUUM do blocking disk work.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `app_policies`")
      _db.execSQL("DELETE FROM `package_policies`")
      _db.execSQL("DELETE FROM `mandatory_capabilities`")
      _db.execSQL("DELETE FROM `device_capabilities`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The full checkpoint writes the WAL back into the main file; the cursor is closed at once
      // because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Each DAO class maps to the converter classes it needs; an empty list means that DAO needs
    // none.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(AppPolicyDao::class.java,
        listOf<Class<*>>(GsonHolder::class.java))
    _typeConvertersMap.put(PackagePolicyDao::class.java,
        emptyList<Class<*>>())
    _typeConvertersMap.put(CapabilityPolicyDao::class.java,
        listOf<Class<*>>(MandatoryCapabilityConverter::class.java))
    _typeConvertersMap.put(DeviceCapabilityDao::class.java,
        listOf<Class<*>>(CapabilityTypeConverter::class.java))
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // The set stays empty, so no auto-migration spec is required, and getAutoMigrations likewise
    // returns none.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }
}
