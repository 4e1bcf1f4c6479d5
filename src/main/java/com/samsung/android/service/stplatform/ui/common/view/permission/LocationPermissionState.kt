/*
 * Handles the background location permission step. For request types 0, 1 and 3 it checks whether
 * the app holds background location permission. If it does, it sends message 400, which
 * handleMessage maps to state 2. If not, it shows a single-permission dialog whose open-settings
 * and toast actions receive this state. Other request types skip to state 2, and message 401
 * clears the state.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.os.Message
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import app.location.LocationSettings

class LocationPermissionState(
    stateMachineInterface: PermissionHost,
) : State(stateMachineInterface) {
    private val machine get() = stateMachine as PermissionStateMachine
    private var dialog: BaseDialog? = null

    override fun enter() {
        if (!isLocationStateSatisfied(machine.requestType)) {
            goToState(2)
        } else {
            // Only background location permission is checked here, not the general location
            // switch.
            if (!LocationSettings.hasBackgroundLocationPermission(machine.activity)) {
                showPermissionInfoDialog()
            } else {
                sendMessage(400)
            }
        }
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            // Message 5 and the granted-permission message 400 both lead to state 2.
            5, 400 -> {
                goToState(2)
            }

            401,
            -> {
                clearState()
            }
        }
    }

    private fun isLocationStateSatisfied(currentState: Int) =
        (
            currentState == 0 ||
                currentState == 1 ||
                currentState == 3
        )

    private fun showPermissionInfoDialog() {
        // Returns early if the dialog is already showing, so a second entry does not open another
        // one.
        if (dialog?.isShowing == true) return
        val activity = machine.activity
        dialog =
            PermissionDialogsLauncher.showSinglePermissionDialog(
                activity,
                LocationPermissionOpenSettingsAction(this, activity),
                LocationPermissionToastAction(this),
                booleanArrayOf(
                    true,
                    false,
                    false,
                    false,
                ),
            )
    }
}
