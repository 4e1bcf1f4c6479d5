package com.samsung.android.service.stplatform.data.repository.impl

import androidx.datastore.preferences.core.Preferences
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.k0_2
import app.preferences.keys.PreferencesRepository

internal class PreferencesRepositoryImpl(
    private val prefDataSource: PreferencesDataSource,
) : BaseRepository(), PreferencesRepository {
  /**
   * If creating the flow fails, an empty flow is returned, and collectors never receive
   * defaultValue.
   */
  override fun getValue(key: Preferences.Key<Serializable>, defaultValue: Serializable): Flow<Any?> =
      runAndLogFailure { prefDataSource.getValue(key, defaultValue) }.getOrElse { emptyFlow() }

  /**
   * Clear, set and remove pass Unit as their fallback, so callers get no result telling them
   * whether the change was applied.
   */
  override suspend fun clearPreference() = safeCallWithContext(k0_2.c, Unit) { prefDataSource.clear() }

  override suspend fun setValue(key: Preferences.Key<out Any>, value: Any?) =
      safeCallWithContext(k0_2.c, Unit) { prefDataSource.setValue(key, value) }

  override suspend fun removeValue(key: Preferences.Key<out Any>) =
      safeCallWithContext(k0_2.c, Unit) { prefDataSource.removeValue(key) }
}
