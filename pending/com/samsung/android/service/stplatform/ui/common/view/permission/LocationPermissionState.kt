package com.samsung.android.service.stplatform.ui.common.view.permission

import android.os.Message
import dialogs.AbstractDialog
import permissions.PermissionChecker

class LocationPermissionState(
    stateMachineInterface: ItemsPublisher,
) : State(stateMachineInterface) {
    private var dialog: AbstractDialog? = null

    override fun enter(forced: Boolean) {
        // Only states 0, 1 and 3 ask for location permission. Every other state goes to state 2.
        if (!isLocationStateSatisfied(stateMachine.state)) {
            changeState(2)
        } else {
            if (!PermissionChecker.isLocationPermissionGranted(stateMachine.activity)) {
                showPermissionInfoDialog()
            } else {
                // A granted check goes through handleMessage as 400, like message 5, and moves to
                // state 2.
                sendMessage(400)
            }
        }
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            5, 400 -> {
                changeState(2)
            }

            // 401 comes only from this state's dialog cancel button.
            401,
            -> {
                cancel()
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
        if (dialog?.isShowing == true) return
        val activity = stateMachine.activity
        // Only slot 0 is true. The combined dialog fills that slot from bit 8, which is also the
        // value passed to permissionRequestMessage.
        dialog =
            PermissionDialogsLauncher.showSinglePermissionDialog(
                activity,
                {
                    changeState(7)
                    stateMachine.activityLauncher.launch(PermissionChecker.createAppSettingsIntent(activity.packageName))
                },
                {
                    sendMessage(401)
                    toastDisplay.invoke(
                        SceneService.permissionRequestMessage(8, stateMachine.state),
                        stateMachine.state
                    )
                },
                booleanArrayOf(
                    true,
                    false,
                    false,
                    false,
                ),
            )
    }
}
