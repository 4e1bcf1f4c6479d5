/*
 * Runs an action chosen by type: 0 moves an EnableGpsState to state 8, and 1 clears the UI
 * component's locationCallback. Any other value moves a LocationAccuracyState to state 8.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

class StateActionRunnable(val state: State, val type: Int) :
    Runnable {
    override fun run() {
        // Each branch casts state to its class, so a mismatched type and state throws
        // ClassCastException.
        when (type) {
            0 -> {
                val enableGpsState = state as EnableGpsState
                enableGpsState.goToState(8)
            }
            1 -> {
                val geolocationResultState = state as GeolocationResultState
                (geolocationResultState.stateMachine as PermissionStateMachine).
                    uiComponent.locationCallback = null
            }
            else -> {
                val locationAccuracyState = state as LocationAccuracyState
                locationAccuracyState.goToState(8)
            }
        }
    }
}
