/*
 * Handles account sign-in and sign-out broadcasts: it initializes or finalizes the app in the
 * matching mode, then refreshes receivers. Any other action is ignored.
 */
package com.samsung.android.service.stplatform.receivers

import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.domain.usecase.lifecycle.FinalizeAppUseCase
import com.samsung.android.service.stplatform.domain.usecase.lifecycle.InitializeAppUseCase

internal class SamsungAccountReceiver : STBroadcastReceiver() {

    override suspend fun handleIntent(context: Context, intent: Intent) {
        when (intent.action) {
            "com.samsung.account.SAMSUNGACCOUNT_SIGNIN_COMPLETED" -> {
                initializeAppUseCase.invoke(InitializeAppUseCase.Mode.SIGN_IN)
                // Both calls suspend in order, so receivers are refreshed only after
                // initialization returns. The same holds for finalization below.
                updateBroadcastReceiver()
            }

            "com.samsung.account.SAMSUNGACCOUNT_SIGNOUT_COMPLETED" -> {
                finalizeAppUseCase.invoke(FinalizeAppUseCase.Mode.SIGN_OUT)
                updateBroadcastReceiver()
            }
        }
    }
}
