/*
 * Gates the Bluetooth scan permission. Request types other than 0 and 2, API levels below 31 and
 * an already granted BLUETOOTH_SCAN all lead on to state 2. A denial instead opens a
 * single-permission dialog with settings and toast actions.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.os.Build
import android.os.Message
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog

class BluetoothPermissionState(stateMachine: PermissionHost?) : State(stateMachine) {
    /**
     * Held so that re-entry does not open a second dialog while one is showing.
     */
    var dialog : BaseDialog? = null

    override fun handleMessage(message: Message) {
        when (message.what) {
            // Message 5 and the self-posted 500 both continue to state 2; 501 clears the state.
            5, 500 -> {
                goToState(2)
            }
            501 -> {
                clearState()
            }
        }
    }

    override fun enter() {
        val stateMachine = stateMachine as PermissionStateMachine
        val requestType = stateMachine.requestType

        if (requestType != 0 && requestType != 2) {
            goToState(2)
        } else {
            val context = stateMachine.activity
            if (Build.VERSION.SDK_INT < 31 || context.checkSelfPermission(
                    "android.permission.BLUETOOTH_SCAN") == 0) {
                sendMessage(500)
            } else {
                val dialog = dialog
                if (dialog == null || !dialog.isShowing) {
                    // Only the second of four slots is true, the slot AllPermissionCheckState
                    // fills from its nearby-scanning flag 4.
                    this.dialog =
                        PermissionDialogsLauncher.showSinglePermissionDialog(
                            stateMachine.activity,
                            BluetoothOpenSettingsAction(this@BluetoothPermissionState, stateMachine.activity),
                            BluetoothToastAction(this@BluetoothPermissionState),
                            booleanArrayOf(
                                false,
                                true,
                                false,
                                false))
                }
            }
        }
    }
}
