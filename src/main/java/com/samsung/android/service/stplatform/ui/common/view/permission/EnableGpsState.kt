/*
 * Handles the GPS step of the permission flow. For request types 0, 1 and 3 it checks whether
 * device location is on. If it is, the machine goes to state 8. If not, it shows an enable-GPS
 * dialog whose check and cancel actions receive this state. checkGpsEnabled either continues to
 * state 8 after a short delay or moves to state 7 and opens the location settings screen.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import app.location.LocationSettings

class EnableGpsState(
    stateMachineInterface: PermissionHost,
) : State(stateMachineInterface) {
    /**
     * Every access casts the host to PermissionStateMachine. A host of any other type throws
     * ClassCastException.
     */
    private val machine get() = stateMachine as PermissionStateMachine
    private var dialog: BaseDialog? = null

    override fun enter() {
        if (!isGpsStateSatisfied(machine.requestType)) {
            goToState(8)
        } else {
            val activity = machine.activity
            // The !! throws if the system returns no LocationManager.
            if (!LocationManagerCompat.isLocationEnabled(activity.getSystemService(LocationManager::class.java)!!)) {
                showGpsEnableDialog()
            } else {
                goToState(8)
            }
        }
    }

    override fun handleMessage(message: Message) {
        // Message 101 is the only one handled, and it clears the state.
        if (message.what == 101) clearState()
    }

    private fun checkGpsEnabled() {
        val activity = machine.activity
        if (LocationManagerCompat.isLocationEnabled(activity.getSystemService(LocationManager::class.java)!!)) {
            // The move to state 8 is posted to the main looper 100 ms later instead of happening
            // at once.
            Handler(Looper.getMainLooper()).postDelayed({ goToState(8) }, 100)
        } else {
            // State 7 is set before the location settings screen is launched.
            goToState(7)
            machine.gpsSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * Request types other than 0, 1 and 3 skip the GPS check entirely.
     */
    private fun isGpsStateSatisfied(currentState: Int) =
        (
            currentState == 0 ||
                currentState == 1 ||
                currentState == 3
        )

    private fun showGpsEnableDialog() {
        if (dialog?.isShowing == true) return
        val activity = machine.activity
        dialog =
            PermissionDialogsLauncher.showEnableGpsDialog(
                activity,
                EnableGpsCheckAction(this),
                EnableGpsCancelAction(this)
            )
    }
}
