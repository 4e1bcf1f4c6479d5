package com.samsung.android.service.stplatform.ui.common.view.permission

import android.Manifest
import android.os.Message
import dialog.AbstractDialog
import helper.PermissionChecker

class PhonePermissionState(stateMachineInterface: ItemsPublisher) :
    State(stateMachineInterface) {
    private var dialog: AbstractDialog? = null

    override fun enter(initFlag: Boolean) {
        // Only current states 0 and 3 check the phone permission; any other state goes straight on
        // to state 2.
        if (!isAllowedState(stateMachine.getState())) {
            changeState(2)
            return
        }

        val context = stateMachine.getActivity()

        val permissionStatus =
                PermissionChecker.isPermissionGranted(context, Manifest.permission.READ_PHONE_STATE)
        // A permission already granted takes the same path as an accepted dialog: message 300
        // leads to state 2.
        if (!permissionStatus) {
            showPhoneInformationDialog()
        } else {
            sendMessage(300)
        }
    }

    override fun handleMessage(msg: Message) {
        val receivedMessage = msg.what

        when (receivedMessage) {
            300 -> changeState(2)

            // Message 5 also ends in state 2, the same as a grant.
            5 -> changeState(2)

            301 -> cancel()
        }
    }

    fun isAllowedState(receivedMessage: Int): Boolean {
        return when (receivedMessage) {
            0, 3 -> true
            else -> false
        }
    }

    fun showPhoneInformationDialog() {
        // Keeps a second dialog from opening if enter runs again while one is still showing.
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
                    // On decline the listener gets false, then a toast picked by type 1 and the
                    // current state.
                    sendMessage(301)
                    toastDisplay(SceneService.getToastMessageId(1, stateMachine.getState()), stateMachine.getState())
                },
                booleanArrayOf(
                    false,
                    false,
                    false,
                    true // phone
                )
        )
    }
}
