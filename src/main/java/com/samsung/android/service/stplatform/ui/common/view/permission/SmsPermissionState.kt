/*
 * Permission-machine step for the receive-SMS permission, with the same layout as the phone step.
 * It runs only when the request type is 3, and any other type goes to state 2 at once. If the
 * permission is held, it sends 800 and moves to state 2. If it is missing, it shows the
 * single-permission dialog with only the SMS flag set. Message 5 also moves to state 2, and 801
 * ends the check as refused.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.Manifest
import android.os.Message
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import app.location.LocationSettings

class SmsPermissionState(stateMachineInterface: PermissionHost) :
    State(stateMachineInterface) {
    private val machine get() = stateMachine as PermissionStateMachine

    /**
     * Kept so that a repeated entry does not open a second dialog while one is showing.
     */
    private var dialog: BaseDialog? = null

    override fun enter() {
        if (!isAllowedState(machine.requestType)) {
            goToState(2)
            return
        }

        val context = machine.activity

        val permissionStatus =
            context.checkSelfPermission(Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED

        if (!permissionStatus) {
            showSmsInformationDialog()
        } else {
            sendMessage(800)
        }
    }

    override fun handleMessage(msg: Message) {
        val receivedMessage = msg.what

        when (receivedMessage) {
            // 800 and 5 both lead to state 2; only 801 stops the machine.
            800 -> goToState(2)

            5 -> goToState(2)

            801 -> clearState()
        }
    }

    /**
     * Narrower than the phone step, which also accepts request type 0.
     */
    fun isAllowedState(receivedMessage: Int): Boolean {
        return when (receivedMessage) {
            3 -> true
            else -> false
        }
    }

    fun showSmsInformationDialog() {
        if (dialog?.isShowing == true) {
            return
        }

        val activity = machine.activity
        // The position in the flag array picks which permission the dialog covers; here only the
        // third, SMS, is true.
        dialog = PermissionDialogsLauncher.showSinglePermissionDialog(
                activity,
                SmsInformationSettingsAction(this, activity),
                SmsInformationToastAction(this),
                booleanArrayOf(
                    false,
                    false,
                    true, // sms
                    false
                )
        )
    }
}
