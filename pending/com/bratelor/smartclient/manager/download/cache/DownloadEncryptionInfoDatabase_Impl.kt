/*
 * Room database implementation tracking one table, DownloadEncryptionInfoEntity. f() puts the
 * schema delegate and two identity strings into an open callback and lets config.c build the
 * result from it. The other overrides report no auto-migrations, no specs and one converter entry.
 * The DAO is created once and cached.
 */
package com.bratelor.smartclient.manager.download.cache

import androidx.navigation.serialization.c_2
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import delegate.SchemaDelegate
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

@Suppress("ClassNaming", "DEPRECATION")
class DownloadEncryptionInfoDatabase_Impl : DownloadEncryptionInfoDatabase() {
  /**
   * Volatile, so a thread that sees it non-null outside the lock also sees a fully built DAO.
   */
  @Volatile
  @JvmField
  var _downloadEncryptionInfoDao: ValueHolder? = null

  /**
   * The shadow-table and view maps are empty, so only direct changes to
   * DownloadEncryptionInfoEntity are tracked.
   */
  override fun e(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<kotlin.String, kotlin.String> = HashMap<kotlin.String, kotlin.String>(0)
    val _viewTables: MutableMap<kotlin.String, kotlin.collections.MutableSet<kotlin.String>> = HashMap<kotlin.String, kotlin.collections.MutableSet<kotlin.String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadEncryptionInfoEntity")
  }

  override fun f(config: DatabaseConfiguration): h2.b_2 {
    val _openCallback = c_2(config, SchemaDelegate(this, 3, false), "c5c5472b796e3419227bcccee897012d",
        "0673c155e5ee6e2f1f06e56cb8bea31e")
    val _sqliteConfig = c9.b_2(config.a, config.b, _openCallback, false, false)
    return config.c.c(_sqliteConfig)
  }

  /**
   * Ignores the specs it is given and always returns an empty list.
   */
  override fun g(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
    val _autoMigrations: List<e2.a_2> = Arrays.asList(*arrayOf<e2.a_2>())
    return _autoMigrations
  }

  override fun i(): Set<*> {
    val _autoMigrationSpecsSet: MutableSet<Any?> = HashSet<Any?>()
    return _autoMigrationSpecsSet
  }

  /**
   * ValueHolder maps to an empty list, so the DAO gets no type converters.
   */
  override fun j(): Map<*, *> {
    val _typeConvertersMap: MutableMap<Any?, Any?> = HashMap<Any?, Any?>()
    _typeConvertersMap.put(ValueHolder::class.java, Collections.emptyList<Any?>())
    return _typeConvertersMap
  }

  override fun downloadEncryptionInfoDao(): ValueHolder {
    if (_downloadEncryptionInfoDao != null) {
      return _downloadEncryptionInfoDao!!
    }
    // Double-checked locking: two threads racing past the first check still build only one DAO.
    synchronized(this) {
      if (_downloadEncryptionInfoDao == null) {
        _downloadEncryptionInfoDao = ValueHolder(this)
      }
      return _downloadEncryptionInfoDao!!
    }
  }
}
