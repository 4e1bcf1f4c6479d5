package com.samsung.android.service.stplatform.ui.common.view.permission

import android.content.Context
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.samsung.android.service.stplatform.ui.common.view.component.PermissionComponent

/**
 * Runs one permission check of a screen's component through the numbered states below: location
 * on (0), the place's geolocation (8, waiting 9), the runtime permissions (1), the check of all of
 * them (2) with one state per single missing permission (3 phone, 4 nearby scan, 5 location, 10 SMS),
 * location accuracy (6) and the return from the settings screen (7). The check ends with
 * stateCallback's answer: true once nothing is missing, false when the user refuses.
 */
class PermissionStateMachine(
    @JvmField val uiComponent: PermissionComponent,
    @JvmField var locationId: String,
    @JvmField var deviceType: String,
    @JvmField val requestType: Int,
) : PermissionHost {
    val activity: FragmentActivity get() = uiComponent.fragment.requireActivity()
    val context: Context get() = activity
    val gpsSettingsLauncher get() = uiComponent.gpsSettingsLauncher
    val nearbySettingsLauncher get() = uiComponent.settingsLauncher
    val permissionLauncher get() = uiComponent.permissionLauncher
    val geolocationUpdater get() = uiComponent
    val waitingDialog get() = uiComponent.dialogHelper

    var stateCallback: PermissionCallback? = null
    var currentState = -1

    private val states: Map<Int, State> = mapOf(
        0 to EnableGpsState(this),
        1 to MissingPermissionState(this),
        2 to AllPermissionCheckState(this),
        3 to PhonePermissionState(this),
        4 to BluetoothPermissionState(this),
        5 to LocationPermissionState(this),
        6 to LocationAccuracyState(this),
        7 to GeofenceLaunchState(this, 1),
        8 to GeofenceLaunchState(this, 0),
        9 to GeolocationResultState(this),
        10 to SmsPermissionState(this),
        11 to ShowGpsInfoState(this),
    )

    /** Enters the state; a number with no state ends the check as refused. */
    fun transitionTo(state: Int) {
        currentState = state
        states[state]?.enter() ?: finish(false)
    }

    fun switchToState(state: Int) = transitionTo(state)

    /** Hands a launcher's result to the current state: code 2 for an activity, 3 for permissions. */
    fun dispatchResult(what: Int, result: Int) {
        val msg = Message()
        msg.what = what
        msg.arg1 = result
        states[currentState]?.handleMessage(msg)
    }

    fun finish(granted: Boolean) {
        currentState = -1
        waitingDialog.dismiss()
        stateCallback?.onResult(granted)
    }
}
