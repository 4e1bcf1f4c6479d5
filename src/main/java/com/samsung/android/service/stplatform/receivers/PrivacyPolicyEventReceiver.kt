/*
 * Records a privacy policy agreement broadcast, but only when the package named by
 * PackageName.ST_APP passes isTrustedSignedPackage. It stores an agreed flag, the agreed version
 * and the current time, then calls SalogInitializer with the Application.
 */
package com.samsung.android.service.stplatform.receivers

import android.app.Application
import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import com.samsung.android.service.stplatform.util.SalogInitializer
import app.preferences.keys.AppPreferenceKeys

internal class PrivacyPolicyEventReceiver : STBroadcastReceiver() {

    override suspend fun handleIntent(context: Context, intent: Intent) {
        // The check runs before the action is read, so a failed check writes no preferences for
        // any action.
        if (PackageInfoUtil.isTrustedSignedPackage(context, PackageName.ST_APP.fullName).not()) {
            return
        }

        when (intent.action) {
            "com.samsung.android.oneconnect.action.PRIVACY_POLICY_AGREEMENT_INFO_CHANGED" -> {
                preferencesRepository.setValue(AppPreferenceKeys.privacyPolicyKey, true)
                // A missing AGREED_VERSION extra stores an empty string, and the flag is still set
                // to true.
                val ppVersion = intent.getStringExtra("AGREED_VERSION") ?: ""
                preferencesRepository.setValue(AppPreferenceKeys.agreedPpVersionKey, ppVersion)
                // Stored as epoch milliseconds.
                preferencesRepository.setValue(AppPreferenceKeys.lastPpLoadingTimeKey, System.currentTimeMillis())

                context.applicationContext?.let {
                    // as? yields null for any other Context type, which skips SalogInitializer.
                    val application = it as? Application
                    if (application != null) {
                        SalogInitializer.initialize(application, true)
                    }
                }
            }
        }
    }
}
