/*
 * Passes preference reads and writes through to PreferencesDataSource, giving reads as a flow with
 * a caller-given default and running writes on Dispatchers.IO.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import androidx.datastore.preferences.core.Preferences
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.Dispatchers
import app.preferences.keys.PreferencesRepository

internal class PreferencesRepositoryImpl(
    private val prefDataSource: PreferencesDataSource,
) : BaseRepository(), PreferencesRepository {
  override fun <T : Any> getValue(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
      runAndLogFailure { prefDataSource.getData(key, defaultValue) }.getOrElse { emptyFlow() }

  /**
   * Unit is the fallback, so the writes return Unit whether or not the data source call succeeds.
   */
  override suspend fun clearPreference() = safeCallWithContext(Dispatchers.IO, Unit) { prefDataSource.clear() }

  override suspend fun <T : Any> setValue(key: Preferences.Key<T>, value: T) =
      safeCallWithContext(Dispatchers.IO, Unit) { prefDataSource.setValue(key, value) }

  override suspend fun <T : Any> removeValue(key: Preferences.Key<T>) =
      safeCallWithContext(Dispatchers.IO, Unit) { prefDataSource.removeValue(key) }
}
