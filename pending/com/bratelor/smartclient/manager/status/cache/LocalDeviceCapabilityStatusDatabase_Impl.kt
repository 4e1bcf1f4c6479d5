/*
 * Room implementation for cached local device capability status. It tracks invalidations of its
 * status and location-cache tables and opens SQLite through whichever helper factory the
 * configuration supplies. It declares no automatic migrations, no specs for them and no type
 * converters. Each DAO is created at most once per database, on first request, behind a volatile
 * fast path and a lock on this instance.
 */
package com.bratelor.smartclient.manager.status.cache

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import delegates.OpenHelperDelegate
import java.util.Arrays
import java.util.Collections

class LocalDeviceCapabilityStatusDatabase_Impl : LocalDeviceCapabilityStatusDatabase() {
    @Volatile
    @JvmField
    var daoInstance: LocalDeviceCapabilityStatusDao? = null

    @Volatile
    @JvmField
    var locationCacheDaoInstance: LocalDeviceCapabilityStatusLocationCacheDao? = null

    /**
     * Both maps are empty, so no shadow tables or views take part in invalidation.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "LocalDeviceCapabilityStatusEntity",
            "LocalDeviceCapabilityStatusLocationCacheEntity"
        )
    }

    /**
     * The open-helper callback combines the delegate with two fixed strings; the configuration
     * then disables the no-backup directory and data-loss recovery.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openHelper = androidx.navigation.serialization.c_2(
            config,
            OpenHelperDelegate(this, 6),
            "74df1a71d7d70b10fcac9cef2600f791", "9342bb7cb3ef064aca9e0ce6742692f8"
        )
        val context: Context = config.context
        val configuration = SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false)
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<*>, Any>): List<Migration> {
        return Arrays.asList()
    }

    /**
     * An empty set means no auto-migration spec classes must be supplied when building this
     * database.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<*>> {
        return hashSetOf()
    }

    /**
     * Neither DAO declares required type converters, so each maps to an empty list.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(LocalDeviceCapabilityStatusDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(LocalDeviceCapabilityStatusLocationCacheDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    // Created lazily with double-checked locking
    override fun dao(): LocalDeviceCapabilityStatusDao {
        if (daoInstance != null) {
            return daoInstance!!
        }
        // Checked again after taking the lock, because another thread may have created the DAO in
        // the meantime.
        synchronized(this) {
            if (daoInstance == null) {
                daoInstance = LocalDeviceCapabilityStatusDao(this)
            }
            return daoInstance!!
        }
    }

    override fun locationCacheDao(): LocalDeviceCapabilityStatusLocationCacheDao {
        if (locationCacheDaoInstance != null) {
            return locationCacheDaoInstance!!
        }
        synchronized(this) {
            if (locationCacheDaoInstance == null) {
                locationCacheDaoInstance = LocalDeviceCapabilityStatusLocationCacheDao(this)
            }
            return locationCacheDaoInstance!!
        }
    }
}
