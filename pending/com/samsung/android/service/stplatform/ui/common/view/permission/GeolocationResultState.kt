package com.samsung.android.service.stplatform.ui.common.view.permission

import android.os.Message
import app.logging.Logger

class GeolocationResultState(
    stateMachineInterface: ItemsPublisher,
) : State(stateMachineInterface) {
    /**
     * A false update leaves this listener registered so it keeps waiting. A true one unregisters
     * it, closes the loading dialog and returns to state 0.
     */
    private val geolocationListener: (Boolean) -> Unit =
        { satisfied ->
            Logger.log("geolocation update result  $satisfied")
            if (satisfied) {
                stateMachineInterface.geolocationListener = null
                stateMachineInterface.permissionDialog.dismiss()
                changeState(0)
            }
        }

    override fun enter(forced: Boolean) {
        // Outside states 0, 1 and 3 the machine moves to state 1. Otherwise it stays here until
        // message 2 arrives.
        if (!isGeolocationStateSatisfied(stateMachine.state)) {
            changeState(1)
        }
    }

    override fun handleMessage(message: Message) {
        if (message.what == 2) {
            // arg1 == 0 closes the dialog without changing state.
            if (message.arg1 == 0) {
                Logger.log("Geolocation not set or nearByDeviceViewItem is null?")
                stateMachine.permissionDialog.dismiss()
            } else {
                handleGeolocationResult()
            }
        }
    }

    private fun handleGeolocationResult() {
        // A geolocation that is already known skips the wait.
        if (stateMachine.hasGeolocation()) {
            stateMachine.permissionDialog.dismiss()
            changeState(0)
        } else {
            startWaitingForGeolocation()
        }
    }

    private fun isGeolocationStateSatisfied(currentState: Int) =
        (
            currentState == 0 ||
                currentState == 1 ||
                currentState == 3
        )

    private fun startWaitingForGeolocation() {
        Logger.log("waitForGeolocationUpdate()")
        val loadingDialog = stateMachine.permissionDialog
        if (!loadingDialog.isShowing) {
            // Dismissing the loading dialog clears the listener, so later updates no longer change
            // state.
            loadingDialog
                .configure()
                .onDismiss { stateMachine.geolocationListener = null }
                .build()
                .show()
        }
        // The listener is set before the request, so a result reported during the request still
        // reaches it.
        stateMachine.geolocationListener = geolocationListener
        stateMachine.requestGeolocation()
    }
}
