/*
 * Waits for geolocation to be available before finishing the permission flow. For request types 0,
 * 1 and 3 it stays put until message 2 arrives. If the location is already granted for
 * machine.locationId, it goes to state 0. Otherwise it shows the waiting dialog, registers a
 * listener on uiComponent and requests a geolocation refresh. When the listener reports success,
 * it unregisters itself, dismisses the dialog and goes to state 0.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.os.Message
import app.logging.Logger

class GeolocationResultState(
    stateMachineInterface: PermissionHost,
) : State(stateMachineInterface) {
    private val machine get() = stateMachine as PermissionStateMachine
    private val geolocationListener: (Boolean) -> Unit =
        { satisfied ->
            Logger.log("geolocation update result  $satisfied")
            if (satisfied) {
                machine.uiComponent.locationCallback = null
                machine.waitingDialog.dismiss()
                goToState(0)
            }
        }

    override fun enter() {
        // Any other request type goes straight to state 1. The matching types do nothing on entry
        // and wait for message 2.
        if (!isGeolocationStateSatisfied(machine.requestType)) {
            goToState(1)
        }
    }

    override fun handleMessage(message: Message) {
        if (message.what == 2) {
            // If arg1 is 0, the waiting dialog is dismissed and the state stays unchanged.
            if (message.arg1 == 0) {
                Logger.log("Geolocation not set or nearByDeviceViewItem is null?")
                machine.waitingDialog.dismiss()
            } else {
                handleGeolocationResult()
            }
        }
    }

    private fun handleGeolocationResult() {
        if (machine.uiComponent.isLocationGranted(machine.locationId)) {
            machine.waitingDialog.dismiss()
            goToState(0)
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
        val loadingDialog = machine.waitingDialog
        // Shows the dialog only if it is not already up, so repeated waits reuse the same dialog.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
        // The listener is registered before the refresh is requested, so a result produced by that
        // refresh has a listener to reach.
        machine.uiComponent.locationCallback = geolocationListener
        machine.uiComponent.permissionViewModel.refreshGeolocationData(machine.locationId)
    }
}
