/*
 * One step of the permission state machine that checks the read-phone-state permission. On entry
 * it moves straight to state 2 unless the machine's request type is 0 or 3. Otherwise, if the
 * permission is held, it sends 300 to itself, which also moves to state 2. If the permission is
 * missing, it shows a single-permission dialog with only the phone flag set. Message 5 then moves
 * on to state 2, and 301 ends the whole check as refused.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.Manifest
import android.os.Message
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import app.location.LocationSettings

class PhonePermissionState(stateMachineInterface: PermissionHost) :
    State(stateMachineInterface) {
    private val machine get() = stateMachine as PermissionStateMachine
    /**
     * Kept so that a repeated entry does not open a second dialog while one is still showing.
     */
    private var dialog: BaseDialog? = null

    override fun enter() {
        if (!isAllowedState(machine.requestType)) {
            goToState(2)
            return
        }

        val context = machine.activity

        val permissionStatus =
                context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        if (!permissionStatus) {
            showPhoneInformationDialog()
        } else {
            // sendMessage calls handleMessage directly, so the move to state 2 happens within this
            // enter call.
            sendMessage(300)
        }
    }

    override fun handleMessage(msg: Message) {
        val receivedMessage = msg.what

        when (receivedMessage) {
            300 -> goToState(2)

            5 -> goToState(2)

            301 -> clearState()
        }
    }

    /**
     * Despite the parameter name, it is passed the machine's request type.
     */
    fun isAllowedState(receivedMessage: Int): Boolean {
        return when (receivedMessage) {
            0, 3 -> true
            else -> false
        }
    }

    fun showPhoneInformationDialog() {
        if (dialog?.isShowing == true) {
            return
        }

        val activity = machine.activity
        dialog = PermissionDialogsLauncher.showSinglePermissionDialog(
                activity,
                PhoneInformationSettingsAction(this, activity),
                PhoneInformationToastAction(this),
                booleanArrayOf(
                    false,
                    false,
                    false,
                    true // phone
                )
        )
    }
}
