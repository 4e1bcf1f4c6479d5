package com.samsung.android.service.stplatform.ui.common.view.permission

import android.Manifest
import android.os.Message
import dialog.AbstractDialog
import helper.PermissionChecker

class SmsPermissionState(stateMachineInterface: ItemsPublisher) :
    State(stateMachineInterface) {

    private var dialog: AbstractDialog? = null

    override fun enter(initFlag: Boolean) {
        // Only state 3 asks about SMS; every other state moves straight to state 2.
        if (!isAllowedState(stateMachine.getState())) {
            changeState(2)
            return
        }

        val context = stateMachine.getActivity()

        val permissionStatus =
            PermissionChecker.isPermissionGranted(context, Manifest.permission.RECEIVE_SMS
            )

        // When RECEIVE_SMS is already granted, message 800 leads to state 2, the same as an
        // accepted dialog.
        if (!permissionStatus) {
            showSmsInformationDialog()
        } else {
            sendMessage(800)
        }
    }

    override fun handleMessage(msg: Message) {
        val receivedMessage = msg.what

        when (receivedMessage) {
            800 -> changeState(2)

            // Message 5 also ends in state 2.
            5 -> changeState(2)

            801 -> cancel()
        }
    }

    fun isAllowedState(receivedMessage: Int): Boolean {
        return when (receivedMessage) {
            3 -> true
            else -> false
        }
    }

    fun showSmsInformationDialog() {
        // Keeps a second dialog from opening while one is still showing.
        if (dialog?.isShowing == true) {
            return
        }

        val activity = stateMachine.getActivity()
        dialog = PermissionDialogsLauncher.showSinglePermissionDialog(
                activity,
                {
                    // The state becomes 7 before the permission settings screen is launched.
                    changeState(7)
                    stateMachine.getLauncher().launch(PermissionChecker.createIntent(activity.packageName))
                },
                {
                    // On decline the listener gets false, then a toast picked by type 2 and the
                    // current state.
                    sendMessage(801)
                    toastDisplay(SceneService.getToastMessageId(2, stateMachine.getState()), stateMachine.getState())
                },
                booleanArrayOf(
                    false,
                    false,
                    true, // sms
                    false
                )
        )
    }
}
