package com.samsung.android.service.stplatform.ui.common.view.permission

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import dialogs.AbstractDialog
import permissions.PermissionChecker

class EnableGpsState(
    stateMachineInterface: ItemsPublisher,
) : State(stateMachineInterface) {
    private var dialog: AbstractDialog? = null

    override fun enter(forced: Boolean) {
        // Only states 0, 1 and 3 need location turned on. Every other state moves on to state 8.
        if (!isGpsStateSatisfied(stateMachine.state)) {
            changeState(8)
        } else {
            val activity = stateMachine.activity
            if (!PermissionChecker.isLocationEnabled(activity)) {
                showGpsEnableDialog()
            } else {
                changeState(8)
            }
        }
    }

    override fun handleMessage(message: Message) {
        // 101 is sent only by the dialog's "later" button.
        if (message.what == 101) cancel()
    }

    private fun checkGpsEnabled() {
        val activity = stateMachine.activity
        if (PermissionChecker.isGpsEnabled(activity)) {
            // The move to state 8 is posted 100 ms later on the main looper, not run inside the
            // dialog callback.
            Handler(Looper.getMainLooper()).postDelayed({ changeState(8) }, 100)
        } else {
            // The pending result is recorded before the location settings screen is launched.
            stateMachine.setPendingResult(7)
            stateMachine.activityLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    private fun isGpsStateSatisfied(currentState: Int) =
        (
            currentState == 0 ||
                currentState == 1 ||
                currentState == 3
        )

    private fun showGpsEnableDialog() {
        if (dialog?.isShowing == true) return
        val activity = stateMachine.activity
        dialog =
            PermissionDialogsLauncher.showEnableGpsDialog(
                activity,
                { checkGpsEnabled() },
                { sendMessage(101) }
            )
        stateMachine.showPermissionDialog()
    }
}
