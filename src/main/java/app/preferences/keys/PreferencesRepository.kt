package app.preferences.keys

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** The app's key-value settings, kept in the preferences DataStore. */
interface PreferencesRepository {
    /** The stored value of [key], or [defaultValue] while it has none. */
    fun <T : Any> getValue(key: Preferences.Key<T>, defaultValue: T): Flow<T>

    suspend fun <T : Any> setValue(key: Preferences.Key<T>, value: T)

    suspend fun <T : Any> removeValue(key: Preferences.Key<T>)

    suspend fun clearPreference()

    /** When the user data was last loaded from the cloud (0: never, or to be reloaded). */
    suspend fun setLastRefreshedForUserData(time: Long) = setValue(AppPreferenceKeys.lastDataLoadingTimeKey, time)

    fun getLastRefreshedForUserData(): Flow<Long> = getValue(AppPreferenceKeys.lastDataLoadingTimeKey, 0L)

    /** The stored string of [key], or null while it has none. */
    suspend fun getString(key: Preferences.Key<String>): String? = getValue(key, "").firstOrNull()?.ifEmpty { null }

    suspend fun setInt(key: Preferences.Key<Int>, value: Int) = setValue(key, value)
}
