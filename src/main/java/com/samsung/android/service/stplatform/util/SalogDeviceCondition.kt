package com.samsung.android.service.stplatform.util

import analytics.AnalyticsConfiguration
import android.app.Application
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.STPlatformApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The analytics agreement that SalogInitializer hands the tracker. The tracker asks it at each log (as the analytics
 * helper reads `configuration.agreement.isAgreed()` at each send), so it reads the stored privacy-policy agreement then:
 * a tracker built before the user agreed keeps serving. Outside the app's own Application the given flag answers.
 */
class SalogDeviceCondition(
    val application: Application,
    private val isSyncDataAllowed: Boolean,
) : AnalyticsConfiguration.DeviceCondition {
    override fun isAgreed(): Boolean = (application as? STPlatformApplication)?.let { app ->
        runBlocking { app.preferencesRepository.getValue(AppPreferenceKeys.privacyPolicyKey, false).first() }
    } ?: isSyncDataAllowed
}
