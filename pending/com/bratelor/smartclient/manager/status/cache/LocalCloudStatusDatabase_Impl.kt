/*
 * Concrete Room database for local cloud status. It registers the two status tables with the
 * invalidation tracker and builds the SQLite open helper through the configured factory. It
 * declares no auto-migrations and no type converters, and lazily creates a single instance of each
 * DAO. The DAO getters synchronize on the database itself, and the volatile fields let later calls
 * return without locking.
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

class LocalCloudStatusDatabase_Impl : LocalCloudStatusDatabase() {
    @Volatile
    @JvmField
    var daoInstance: AnnotationArgumentsCollector? = null

    @Volatile
    @JvmField
    var locationCacheDaoInstance: LocalCloudStatusLocationCacheDao? = null

    /**
     * There are no shadow tables or views, so change notifications come only from the two listed
     * tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "LocalCloudStatusEntity",
            "LocalCloudStatusLocationCacheEntity"
        )
    }

    /**
     * The helper is created under the configured name with no-backup storage and data-loss
     * recovery disabled.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openHelper = androidx.navigation.serialization.c_2(
            config,
            OpenHelperDelegate(this, 5, 0.toByte()),
            "b87896f98ecbeddf398d3d4c322fe216", "3d4f21ef2f00e3360ac5b616e39dbf2b"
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
     * Empty lists tell Room that neither DAO needs a type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(AnnotationArgumentsCollector::class.java, Collections.emptyList())
        _typeConvertersMap.put(LocalCloudStatusLocationCacheDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    // Created lazily with double-checked locking
    override fun dao(): AnnotationArgumentsCollector {
        if (daoInstance != null) {
            return daoInstance!!
        }
        // The second null check inside the lock keeps a racing thread from replacing an instance
        // that was already created.
        synchronized(this) {
            if (daoInstance == null) {
                daoInstance = AnnotationArgumentsCollector(this)
            }
            return daoInstance!!
        }
    }

    override fun locationCacheDao(): LocalCloudStatusLocationCacheDao {
        if (locationCacheDaoInstance != null) {
            return locationCacheDaoInstance!!
        }
        synchronized(this) {
            if (locationCacheDaoInstance == null) {
                // Assigned to the volatile field only after construction finishes, so lock-free
                // readers see a complete object.
                locationCacheDaoInstance = LocalCloudStatusLocationCacheDao(this)
            }
            return locationCacheDaoInstance!!
        }
    }
}
