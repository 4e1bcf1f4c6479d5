/*
 * Permission-machine step that checks whether device location is turned on. It runs only for
 * request types 0, 1 and 3, and any other type goes straight to state 6. With location on, it
 * sends 200 and moves to state 6. With location off, it shows the keep-location dialog, whose
 * callback records that the GPS dialog was shown and then sends 200. Message 5 runs the entry
 * check again instead of advancing.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import app.location.LocationSettings
import android.os.Message
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog

class ShowGpsInfoState(stateMachineInterface: PermissionHost) :
    State(stateMachineInterface) {
    private val machine get() = stateMachine as PermissionStateMachine

    private var dialog: BaseDialog? = null

    override fun enter() {
        if (!isAllowedState(machine.requestType)) {
            goToState(6)
            return
        }

        // The !! throws if the system returns no LocationManager.
        if (!LocationManagerCompat.isLocationEnabled(machine.activity.getSystemService(LocationManager::class.java)!!)) {
            showGpsInfoDialog()
        } else {
            sendMessage(200)
        }
    }

    override fun handleMessage(msg: Message) {
        val receivedMessage = msg.what

        when (receivedMessage) {
            200 -> goToState(6)

            5 -> enter()
        }
    }

    fun isAllowedState(receivedMessage: Int): Boolean {
        return when (receivedMessage) {
            0, 1, 3 -> true
            else -> false
        }
    }

    fun showGpsInfoDialog() {
        if (dialog?.isShowing == true) {
            return
        }

        val context = machine.activity
        // The dialog field keeps a repeated entry, such as one from message 5, from stacking
        // dialogs while one is showing.
        dialog = PermissionDialogsLauncher.showKeepLocationDialog(context) {
            machine.uiComponent.permissionViewModel.setGpsDialogShownValue()
            sendMessage(200)
        }
    }
}
