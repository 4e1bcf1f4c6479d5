/*
 * Handles the Bluetooth step of the permission state machine. When the current state needs no
 * Bluetooth check, or Bluetooth is already enabled, it moves on to state 2. When Bluetooth is off,
 * it shows a single-permission dialog. That dialog either moves to state 7 and opens the app
 * settings, or sends message 501, which cancels the flow and shows a toast.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.permission

import android.os.Message
import dialogs.AbstractDialog
import permissions.PermissionChecker

class BluetoothPermissionState(
    stateMachineInterface: ItemsPublisher,
) : State(stateMachineInterface) {
    private var dialog: AbstractDialog? = null

    override fun enter(forced: Boolean) {
        // Bluetooth is checked only when the current state is 0 or 2. Every other state skips
        // straight to state 2.
        if (!isBluetoothStateSatisfied(stateMachine.state)) {
            changeState(2)
        } else {
            val activity = stateMachine.activity
            if (!PermissionChecker.isBluetoothEnabled(activity)) {
                showPermissionInfoDialog()
            } else {
                // Message 500 is not handled here directly. It goes through handleMessage, which
                // maps it to state 2.
                sendMessage(500)
            }
        }
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            // Message 5 and the enabled-Bluetooth message 500 lead to the same state 2.
            5, 500 -> {
                changeState(2)
            }

            501,
            -> {
                cancel()
            }
        }
    }

    private fun isBluetoothStateSatisfied(currentState: Int) =
        (
            currentState == 0 ||
                currentState == 2
        )

    private fun showPermissionInfoDialog() {
        // Returns early if the dialog is already showing, so a second entry does not open another
        // one.
        if (dialog?.isShowing == true) return
        val activity = stateMachine.activity
        dialog =
            PermissionDialogsLauncher.showSinglePermissionDialog(
                activity,
                {
                    changeState(7)
                    stateMachine.activityLauncher.launch(PermissionChecker.createAppSettingsIntent(activity.packageName))
                },
                {
                    sendMessage(501)
                    toastDisplay.invoke(
                        SceneService.permissionRequestMessage(4, stateMachine.state),
                        stateMachine.state
                    )
                },
                booleanArrayOf(
                    false,
                    true,
                    false,
                    false,
                ),
            )
    }
}
