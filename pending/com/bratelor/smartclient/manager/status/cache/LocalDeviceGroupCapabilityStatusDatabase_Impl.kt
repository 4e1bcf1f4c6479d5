/*
 * Room implementation for local device group capability status. Room calls it for the invalidation
 * tracker on the group status and location-cache tables, and for the SQLite open helper built by
 * the configured factory. It reports no auto-migrations and no type converters. DAO getters return
 * the cached instance when the volatile field is set, and otherwise build one under a lock on the
 * database.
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

class LocalDeviceGroupCapabilityStatusDatabase_Impl : LocalDeviceGroupCapabilityStatusDatabase() {
    @Volatile
    @JvmField
    var daoInstance: StatusCaches? = null

    @Volatile
    @JvmField
    var locationCacheDaoInstance: LocalDeviceGroupCapabilityLocationCacheDao? = null

    /**
     * With empty shadow and view maps, only the two named tables are observed.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowHashMap = HashMap<String, String>(0)
        val viewHashMap = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            this,
            shadowHashMap,
            viewHashMap,
            "LocalDeviceGroupCapabilityStatusEntity",
            "LocalDeviceGroupCapabilityLocationCacheEntity"
        )
    }

    /**
     * The database name comes from the configuration; no-backup storage and data-loss recovery are
     * both turned off.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openHelper = androidx.navigation.serialization.c_2(
            config,
            OpenHelperDelegate(this, 7, false),
            "bde5d3758fb4c0ac46691cc247ba1016", "4551e51f34b6e5efe0aa8dc56bd31db1"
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
     * An empty list per DAO class records that no type converters are needed.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        typeConvertersMap.put(StatusCaches::class.java, Collections.emptyList())
        typeConvertersMap.put(LocalDeviceGroupCapabilityLocationCacheDao::class.java, Collections.emptyList())
        return typeConvertersMap
    }

    // Created lazily with double-checked locking
    override fun dao(): StatusCaches {
        if (daoInstance != null) {
            return daoInstance!!
        }
        synchronized(this) {
            // Inside the lock the field is tested again, so concurrent first calls still produce a
            // single StatusCaches.
            if (daoInstance == null) {
                daoInstance = StatusCaches(this)
            }
            return daoInstance!!
        }
    }

    override fun locationCacheDao(): LocalDeviceGroupCapabilityLocationCacheDao {
        if (locationCacheDaoInstance != null) {
            return locationCacheDaoInstance!!
        }
        synchronized(this) {
            if (locationCacheDaoInstance == null) {
                // Only the finished DAO is written to the volatile field, which later unlocked
                // reads rely on.
                locationCacheDaoInstance = LocalDeviceGroupCapabilityLocationCacheDao(this)
            }
            return locationCacheDaoInstance!!
        }
    }
}
