/*
 * Concrete Room database for device health data. It tells Room which two tables to watch for
 * changes and builds the SQLite open helper from the supplied configuration. It declares that no
 * auto-migrations or type converters are needed, and hands out one lazily built instance of each
 * DAO. Both DAO getters share the database's monitor, and the DAO fields are volatile so the
 * lock-free first check sees fully assigned references.
 */
package com.bratelor.smartclient.manager.status.cache

import adapters.InsertionAdapter
import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement
import delegates.OpenHelperDelegate
import java.util.Arrays
import java.util.Collections

class DeviceHealthDataDatabase_Impl : DeviceHealthDataDatabase() {
    @Volatile
    @JvmField
    var daoInstance: DeviceHealthDataDao? = null

    @Volatile
    @JvmField
    var locationCacheDaoInstance: DeviceHealthDataLocationCacheDao? = null

    /**
     * Neither shadow tables nor views are registered, so invalidation covers only the two named
     * tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeviceHealthDataEntity", "DeviceHealthDataLocationCacheEntity")
    }

    /**
     * Wraps an open helper delegate and two fixed strings, then asks the configured factory for a
     * helper under the configured database name, with the no-backup directory and data-loss
     * recovery both off.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openHelper = androidx.navigation.serialization.c_2(
            config,
            OpenHelperDelegate(this, 4, false),
            "b25e29eeff02214d69b540e6c59809ff", "4f3d9fe22e9f83fedb56f7f8bd1f259e"
        )
        val context: Context = config.context
        val configuration = SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false)
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<*>, Any>): List<Migration> {
        return Arrays.asList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<*>> {
        return hashSetOf()
    }

    /**
     * Each DAO maps to an empty list, meaning neither requires a type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(DeviceHealthDataDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(DeviceHealthDataLocationCacheDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    // Created lazily with double-checked locking
    override fun dao(): DeviceHealthDataDao {
        if (daoInstance != null) {
            return daoInstance!!
        }
        // Re-checked under the lock so two threads that both missed the fast path create only one
        // DAO.
        synchronized(this) {
            if (daoInstance == null) {
                daoInstance = DeviceHealthDataDao(this)
            }
            return daoInstance!!
        }
    }

    override fun locationCacheDao(): DeviceHealthDataLocationCacheDao {
        if (locationCacheDaoInstance != null) {
            return locationCacheDaoInstance!!
        }
        synchronized(this) {
            if (locationCacheDaoInstance == null) {
                // Every field is set before the volatile assignment publishes the DAO, so the fast
                // path never returns a partly wired instance.
                val newDao = DeviceHealthDataLocationCacheDao()
                newDao.database = this
                newDao.insertionAdapter = InsertionAdapter(this, 5)
                newDao.deleteStatement = DeleteStatement(this, 7)
                newDao.deleteAllStatement = DeleteStatement(this, 8)
                locationCacheDaoInstance = newDao
            }
            return locationCacheDaoInstance!!
        }
    }
}
