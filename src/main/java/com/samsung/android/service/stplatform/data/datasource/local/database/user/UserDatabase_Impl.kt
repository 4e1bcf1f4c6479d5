/*
 * Concrete Room database for five user tables. Each DAO getter lazily creates and caches one
 * instance, the open helper is built from the supplied configuration, and the five tables are
 * registered for change tracking. clearAllTables runs off the main thread, empties every table in
 * one transaction, and then checkpoints the WAL and vacuums. The converter map tells Room which
 * converter classes each DAO needs, and both auto-migration hooks return nothing.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user

import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeDataSource
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeListConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceDao
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntityConverters
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.GsonHolder
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationDataAccess
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleDataAccess
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneDataAccess

import com.samsung.android.service.stplatform.data.datasource.local.database.OpenHelperDelegate

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class UserDatabase_Impl : UserDatabase() {
  @Volatile
  @JvmField
  public var _locationDao: LocationDataAccess? = null

  @Volatile
  @JvmField
  public var _deviceDao: DeviceDao? = null

  @Volatile
  @JvmField
  public var _sceneDao: SceneDataAccess? = null

  @Volatile
  @JvmField
  public var _ruleDao: RuleDataAccess? = null

  @Volatile
  @JvmField
  public var _attributeDao: AttributeDataSource? = null


  /**
   * A first call on any thread locks this database and checks again, so racing first calls build
   * only one LocationDataAccess; later calls skip the lock entirely. The other four getters repeat
   * this pattern.
   */
  override fun locationDao(): LocationDataAccess {
    if (_locationDao != null) {
      return _locationDao!!
    } else {
      synchronized(this) {
        if (_locationDao == null) {
          _locationDao = LocationDataAccess(this)
        }
        return _locationDao!!
      }
    }
  }

  override fun deviceDao(): DeviceDao {
    if (_deviceDao != null) {
      return _deviceDao!!
    } else {
      synchronized(this) {
        if (_deviceDao == null) {
          _deviceDao = DeviceDao(this)
        }
        return _deviceDao!!
      }
    }
  }

  override fun sceneDao(): SceneDataAccess {
    if (_sceneDao != null) {
      return _sceneDao!!
    } else {
      synchronized(this) {
        if (_sceneDao == null) {
          _sceneDao = SceneDataAccess(this)
        }
        return _sceneDao!!
      }
    }
  }

  override fun ruleDao(): RuleDataAccess {
    if (_ruleDao != null) {
      return _ruleDao!!
    } else {
      synchronized(this) {
        if (_ruleDao == null) {
          _ruleDao = RuleDataAccess(this)
        }
        return _ruleDao!!
      }
    }
  }

  override fun attributeDao(): AttributeDataSource {
    if (_attributeDao != null) {
      return _attributeDao!!
    } else {
      synchronized(this) {
        if (_attributeDao == null) {
          _attributeDao = AttributeDataSource(this)
        }
        return _attributeDao!!
      }
    }
  }

  /**
   * The two strings go to RoomOpenHelper together with the shared OpenHelperDelegate; the two
   * false arguments turn off the no-backup directory and data loss on recovery.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback =
        RoomOpenHelper(config, OpenHelperDelegate(this),"bb54918a3bd62e4a748ed217ca98a7b8", "0374379719a9242795b1f5f26b1e384d")
    val _helperConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_helperConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    // These five names must stay in step with the tables deleted in clearAllTables; both maps are
    // empty because there are no shadow tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "user_locations",
        "user_devices",
        "user_scenes",
        "user_rules",
        "device_attributes")
  }

  public override fun clearAllTables() {
    // Rejects main-thread use, since deleting from and vacuuming five tables is slow disk work.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      // All five deletes share one transaction, so if any of them fails the others roll back and
      // the tables are not left partly cleared.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `user_locations`")
      _db.execSQL("DELETE FROM `user_devices`")
      _db.execSQL("DELETE FROM `user_scenes`")
      _db.execSQL("DELETE FROM `user_rules`")
      _db.execSQL("DELETE FROM `device_attributes`")
      super.setTransactionSuccessful()
    } finally {
      // The finally block always ends the transaction, then forces a full WAL checkpoint and
      // VACUUM even if a delete threw; that error still propagates after these steps.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM is skipped while an enclosing transaction is still open, because SQLite rejects it
      // there.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(LocationDataAccess::class.java,
        listOf<Class<*>>(GsonHolder::class.java))
    _typeConvertersMap.put(DeviceDao::class.java,
        listOf<Class<*>>(DeviceAttributeListConverter::class.java, DeviceEntityConverters::class.java))
    _typeConvertersMap.put(SceneDataAccess::class.java,
        emptyList<Class<*>>())
    _typeConvertersMap.put(RuleDataAccess::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(AttributeDataSource::class.java,
        listOf<Class<*>>(DeviceAttributeListConverter::class.java))
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // Returns a fresh empty set, so this database requires no auto-migration spec.
    val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Always returns an empty list, whatever specs are passed in.
    val _autoMigrations = ArrayList<Migration>()
    return _autoMigrations
  }
}
