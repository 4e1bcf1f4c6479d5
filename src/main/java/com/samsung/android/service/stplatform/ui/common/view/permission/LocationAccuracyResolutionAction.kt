/*
 * Launches the resolution PendingIntent of a ResolvableApiException as an IntentSenderRequest
 * through the machine's nearbySettingsLauncher. awaitingAccuracyResult records whether that launch
 * went out, and the cancel action clears it later.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.app.Activity
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import app.logging.RegistryHolder

internal class LocationAccuracyResolutionAction(
    private val resolvableApiException: ResolvableApiException,
    private val activity: Activity,
    private val owner: LocationAccuracyState
) : () -> Unit {
    override fun invoke() {
        val intent = resolvableApiException.resolution
        // runCatching covers a null resolution, a failed state machine cast and a throwing launch.
        // The flag becomes true only after launch returns; any failure resets it to false and logs
        // the error instead of throwing.
        val result = runCatching {
            // Get the current state machine and launch the location dialog
            (owner.stateMachine as PermissionStateMachine).nearbySettingsLauncher
                .launch(IntentSenderRequest.Builder(intent!!.intentSender).build())
            owner.awaitingAccuracyResult = true
        }
        result.onFailure { error ->
            owner.awaitingAccuracyResult = false
            RegistryHolder.logger.e("Exception in launch of location dialog ${error.message}")
        }
    }
}
