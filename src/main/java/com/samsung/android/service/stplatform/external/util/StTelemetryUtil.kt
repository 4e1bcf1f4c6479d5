package com.samsung.android.service.stplatform.external.util

import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.util.SalogInitializer

object StTelemetryUtil {
    fun insertSAMessage(message: String, key: String) = SAMessage(key, message)

    /** One status message for the analytics service. */
    class SAMessage(val key: String, val message: String) {
        /** Sends the message, and stores its time as the start of the next reporting period. */
        suspend fun collect(preferencesRepository: PreferencesRepository) {
            SalogInitializer.analyticsClient?.sendLog(mapOf(key to message))
            preferencesRepository.setValue(AppPreferenceKeys.randomTimeForReporting, System.currentTimeMillis().toString())
        }
    }
}
