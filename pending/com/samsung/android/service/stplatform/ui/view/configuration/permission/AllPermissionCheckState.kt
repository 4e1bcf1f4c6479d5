/*
 * Decides where the permission state machine goes next, based on which permissions are missing. On
 * entry it checks location first, then gets a bitmask of missing permissions from
 * PermissionStateResolver. It confirms when nothing is missing, moves to a dedicated state when
 * exactly one bit is set, and otherwise shows one dialog covering several permissions. That dialog
 * either moves to state 7 and opens the app settings, or cancels through message 701 and shows a
 * toast.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.permission

import android.os.Message
import dialogs.AbstractDialog
import permissions.PermissionChecker

class AllPermissionCheckState(
    stateMachineInterface: ItemsPublisher,
) : State(stateMachineInterface) {
    private var dialog: AbstractDialog? = null

    override fun enter(forced: Boolean) {
        val activity = stateMachine.activity
        // If location is off, the machine goes to state 0, unless the current state is 2, which
        // skips the location check.
        if (stateMachine.state != 2 && !PermissionChecker.isLocationEnabled(activity)) {
            changeState(0)
        } else {
            routeToNextState()
        }
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            4 -> {
                confirm()
            }

            5 -> {
                // Message 5 runs the entry checks again, so location and the missing mask are
                // evaluated afresh.
                enter()
            }

            701 -> {
                cancel()
            }
        }
    }

    private fun routeToNextState() {
        // Only the masks 0, 1, 2, 4 and 8 have their own branch. A mask with several bits set,
        // such as 6 (bits 4 and 2), falls through to the dialog.
        when (val missing = PermissionStateResolver.getMissingPermissions(stateMachine.activity, stateMachine.state)) {
            0 -> {
                sendMessage(4)
            }

            1 -> {
                changeState(3)
            }

            2 -> {
                changeState(10)
            }

            4 -> {
                changeState(4)
            }

            8 -> {
                changeState(5)
            }

            else -> {
                showMultiplePermissionInfoDialog(missing)
            }
        }
    }

    private fun showMultiplePermissionInfoDialog(missing: Int) {
        // If a dialog is already on screen, the method returns, so repeated routing never stacks a
        // second dialog.
        if (dialog?.isShowing == true) return
        val activity = stateMachine.activity
        // true for every permission whose bit is not set in the missing mask
        val required =
            booleanArrayOf(
                (missing and 8) == 0,
                (missing and 4) == 0,
                (missing and 2) == 0,
                (missing and 1) == 0,
            )
        // The flag array runs from bit 8 down to bit 1, so for missing = 6 the flags are [true,
        // false, false, true].
        dialog =
            PermissionDialogsLauncher.showMultiplePermissionDialog(
                activity,
                {
                    changeState(7)
                    stateMachine.activityLauncher.launch(PermissionChecker.createAppSettingsIntent(activity.packageName))
                },
                {
                    // Message 701 comes back through handleMessage and calls cancel(). The toast
                    // text depends on both the missing mask and the current state.
                    sendMessage(701)
                    toastDisplay.invoke(
                        SceneService.missingPermissionsMessage(missing, stateMachine.state),
                        stateMachine.state
                    )
                },
                required,
            )
    }
}
