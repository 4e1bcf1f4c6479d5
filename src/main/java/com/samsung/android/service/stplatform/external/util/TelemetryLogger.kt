/*
 * Collects telemetry in the background once a stored reporting time plus a wait has passed. When
 * it is due, invoke clears that time, zeroes the operator login error count, reads the token field
 * from the use case's JSON and hands it to StTelemetryUtil for collection.
 */
package com.samsung.android.service.stplatform.external.util

import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.util.launchSafely
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

class TelemetryLogger @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val telemetryUseCase: WriteTelemetryUseCase,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    operator fun invoke() {
        scope.launchSafely {
            val telemetryToken = TelemetryToken.Internal.TelemetryTokens
            // A stored 1000 in a non-release build gives 61000, which is due once the clock
            // reaches it. With no stored value the result is now plus the wait, so nothing runs.
            val lastCollectTime = (preferencesRepository.getString(AppPreferenceKeys.randomTimeForReporting)?.toLong()
                ?: System.currentTimeMillis()
                    ).plus(if (SystemFeatureModel.isRelEnv) 3600000 else 60000)

            if (lastCollectTime <= System.currentTimeMillis()) {
                preferencesRepository.removeValue(AppPreferenceKeys.randomTimeForReporting)
                preferencesRepository.setInt(AppPreferenceKeys.operatorLoginErrorCounts, 0)

                var tokens: String
                telemetryUseCase(telemetryToken).apply {
                    tokens = JSONObject(this).get(TelemetryKeys.INTERNAL_TELEMETRY_TOKENS).toString()
                    tokens = tokens.replace("\\\"", "\"")
                }

                StTelemetryUtil
                    .insertSAMessage(tokens, TelemetryKeys.INTERNAL_TELEMETRY_TOKENS)
                    .collect(preferencesRepository)
            }
        }
    }
}
