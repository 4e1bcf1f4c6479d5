package com.samsung.android.service.stplatform.receivers

import android.content.Context
import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.preferences.keys.DebugPreferenceKeys

internal class ScpmReceiver : STBroadcastReceiver() {

    override suspend fun handleIntent(context: Context, intent: Intent) {
        when (intent.action) {
            "com.samsung.android.scpm.policy.UPDATE.STK_POLICY" -> {
                // The debug flag is read once; the toast appears only in SCPM test mode, shown from the main thread
                // (the receiver works on a background one, where a toast throws and the update was skipped).
                val onScpmTestModeFlow = preferencesRepository.getValue(DebugPreferenceKeys.scpmTestModeKey, false)
                if (onScpmTestModeFlow.first()) {
                    withContext(Dispatchers.Main) { Toast.makeText(context, "Policy is updated by SCPM", Toast.LENGTH_SHORT).show() }
                }
                // A failed policy update is logged and swallowed, so it does not propagate to the
                // receiver scope.
                runCatching {
                    updatePolicyUseCase.invoke()
                }.onFailure { t ->
                    Logger.error("SCPM_UPDATE_POLICY is failed : $t")
                }
            }
        }
    }
}
