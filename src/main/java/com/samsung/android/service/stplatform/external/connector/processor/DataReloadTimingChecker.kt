/*
 * Reports whether a data reload is still too early, by reading the last load time and the reload
 * interval once each from the preferences store and comparing their gap with the current clock.
 * The store passed in must be a PreferencesRepositoryImpl, or the casts throw.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import kotlinx.coroutines.flow.first
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository

class DataReloadTimingChecker(val preferencesRepository: PreferencesRepository) {
    suspend fun isNotYet(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastDataLoadingTime = (preferencesRepository as PreferencesRepositoryImpl).getValue(
            AppPreferenceKeys.lastDataLoadingTimeKey,
            0L
        ).first()
        // Default interval is 6 hours
        val interval = (preferencesRepository as PreferencesRepositoryImpl).getValue(
            AppPreferenceKeys.dataLoadingIntervalKey, 21600000L
        ).first()
        // A missing load time defaults to 0, so the gap equals the whole clock value and the
        // result is false. A load 1,000 ms ago, under the 21,600,000 ms default interval, gives
        // true.
        return currentTime - lastDataLoadingTime.toLong() < interval.toLong()
    }
}
