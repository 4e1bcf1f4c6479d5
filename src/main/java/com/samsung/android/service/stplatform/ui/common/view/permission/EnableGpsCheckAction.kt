/*
 * Tries to enable location for the user through LocationSettings. On success it posts a
 * StateActionRunnable for the owner with 0. Otherwise it switches the machine to state 7 and opens
 * the system location source settings through gpsSettingsLauncher.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.location.LocationSettings

internal class EnableGpsCheckAction(
    private val owner: EnableGpsState
) : () -> Unit {

    override fun invoke() {
        val stateMachine = owner.stateMachine as PermissionStateMachine
        if (LocationSettings.enableLocationForUser(stateMachine.activity)) {
            // Posted to the main looper, so the runnable runs on the UI thread 100 ms later,
            // whatever thread this is called from.
            Handler(Looper.getMainLooper()).postDelayed(StateActionRunnable(owner, 0), 100L)
        } else {
            stateMachine.switchToState(7)
            stateMachine.gpsSettingsLauncher.launch(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
        }
    }
}
