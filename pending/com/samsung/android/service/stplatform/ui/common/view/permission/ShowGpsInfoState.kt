package com.samsung.android.service.stplatform.ui.common.view.permission

import android.os.Message
import dialog.AbstractDialog

class ShowGpsInfoState(stateMachineInterface: ItemsPublisher) :
    State(stateMachineInterface) {

    private var dialog: AbstractDialog? = null

    override fun enter(initFlag: Boolean) {
        // States 0, 1 and 3 check location; any other state skips straight to state 6.
        if (!isAllowedState(stateMachine.getState())) {
            changeState(6)
            return
        }

        if (!stateMachine.isLocationEnabled()) {
            showGpsInfoDialog()
        } else {
            sendMessage(200)
        }
    }

    override fun handleMessage(msg: Message) {
        val receivedMessage = msg.what

        when (receivedMessage) {
            200 -> changeState(6)

            // Message 5 runs the whole entry check again, so location is tested anew rather than
            // assumed on.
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

        val context = stateMachine.getActivity()
        dialog = PermissionDialogsLauncher.showKeepLocationDialog(context) {
            // The acceptance is recorded before moving on to state 6 through message 200.
            stateMachine.acceptGpsInfo()
            sendMessage(200)
        }
    }
}
