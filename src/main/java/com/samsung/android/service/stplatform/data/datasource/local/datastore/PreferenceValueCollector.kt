package com.samsung.android.service.stplatform.data.datasource.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * A wrapper for collecting preferences and emitting the value stored for a key.
 *
 * @param upstream A Flow collector to encapsulate.
 * @param key A preference key.
 * @param defaultValue A value to emit when the key is not found in the preferences.
 */
class PreferenceValueCollector<T : Any>(
  private val upstream: FlowCollector<T>,
  private val key: Preferences.Key<T>,
  private val defaultValue: Any?,
) : FlowCollector<Preferences> {

  /**
   * The method runs once for each preferences snapshot. Copying a ByteArray means a caller that
   * changes the array cannot change the stored value.
   */
  override suspend fun emit(value: Preferences) {

    // Byte arrays are emitted as a copy.
    val returnValue = value[key]

    // The type of defaultValue is not checked here, so a default of the wrong type only fails
    // where the collector uses it.
    @Suppress("UNCHECKED_CAST")
    upstream.emit(
      ((if (returnValue is ByteArray) returnValue.copyOf() else returnValue) ?: defaultValue) as T
    )
  }
}
