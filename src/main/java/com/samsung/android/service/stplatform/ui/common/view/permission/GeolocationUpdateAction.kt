/*
 * Handles a geolocation update result that must be a Boolean, or the cast throws. On true, it
 * clears the updater's locationCallback, dismisses the waiting dialog and moves the owner to state
 * 0. On false, it only logs.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import app.logging.RegistryHolder

internal class GeolocationUpdateAction(
    private val stateMachineInterface: PermissionHost,
    private val owner: GeolocationResultState
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val updateResult = (result as Boolean)
        RegistryHolder.logger.e("geolocation update result  $updateResult")
        if (updateResult) {
            val machine = stateMachineInterface as PermissionStateMachine
            machine.geolocationUpdater.locationCallback = null
            machine.waitingDialog.dismiss()
            owner.goToState(0)
        }
    }
}
