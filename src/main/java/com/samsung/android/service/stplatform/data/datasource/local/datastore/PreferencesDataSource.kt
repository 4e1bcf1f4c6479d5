package com.samsung.android.service.stplatform.data.datasource.local.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import java.io.IOException

/**
 * A custom Preference handler for key-value pairs.
 *
 * **Note**: This class is specifically designed to manage key-value pairs only and should not be
 * used for other types of data.
 *
 * @param prefDataStore A DataStore instance to encapsulate.
 */
class PreferencesDataSource(private val prefDataStore: DataStore<Preferences>) {

  /** Removes all key-value pairs. */
  suspend fun clear() {
    prefDataStore.edit { it.clear() }
  }

  /**
   * Gets a value for the given key.
   *
   * @param key A preference key.
   * @param defaultValue A value to emit when the key is not found.
   * @return A Flow instance associated with an encapsulated key in [prefDataStore].
   */
  fun <T : Any> getData(key: Preferences.Key<T>, defaultValue: Any?): Flow<T> {
    // A read IOException becomes empty preferences, so the flow emits defaultValue instead of
    // failing. Other exceptions still propagate.
    val source =
      prefDataStore.data.catch { exception ->
        if (exception is IOException) emit(emptyPreferences()) else throw exception
      }
    return object : Flow<T> {
      override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect starts a new collection of the store's data with its own collector wrapper.
        source.collect(PreferenceValueCollector(collector, key, defaultValue))
      }
    }
  }

  /**
   * Removes a value from given key.
   *
   * @param key A preference key.
   */
  suspend fun <T : Any> removeValue(key: Preferences.Key<T>) {
    // Removing a key that is absent leaves the preferences unchanged.
    prefDataStore.edit { it.remove(key) }
  }

  /**
   * Sets a key-value pair in DataStore.
   *
   * @param key A preference key.
   * @param value A value to set.
   */
  suspend fun <T : Any> setValue(key: Preferences.Key<T>, value: T) {
    // Failures from edit are not caught here and reach the caller, unlike the writes in
    // AuthProtoDataSource.
    prefDataStore.edit { it[key] = value }
  }
}
