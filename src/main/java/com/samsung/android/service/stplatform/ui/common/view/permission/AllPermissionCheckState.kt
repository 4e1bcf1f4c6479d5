/*
 * Works out which permissions the machine's requestType needs and packs the missing ones into a
 * bit mask. Before that, the flow goes to state 0 if the GPS provider is off. An empty mask posts
 * message 4, which ends the flow with a true result. A mask with exactly one flag jumps to that
 * permission's own state. Two or more flags open a combined dialog wired to settings and toast
 * actions.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Message
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog
import app.location.LocationSettings
import app.logging.RegistryHolder

class AllPermissionCheckState(
    stateMachine: PermissionHost?) : State(stateMachine) {
    /**
     * Kept so a later enter() can tell whether the combined dialog is still on screen.
     */
    var dialog : BaseDialog? = null

    override fun handleMessage(message: Message) {
        when (message.what) {
            // Resets currentState to -1, then reports success to stateCallback only if one is set.
            4 -> {
                (stateMachine as PermissionStateMachine).apply {
                    currentState = -1
                    val stateCallback = stateCallback
                    if (stateCallback != null) {
                        stateCallback.onResult(true)
                    }
                }
            }
            // Re-enters this state, which runs the whole check in enter() again.
            5 -> {
                enterState(this@AllPermissionCheckState)
            }
            701 -> {
                clearState()
            }
        }
    }

    override fun enter() {
        val stateMachine = stateMachine as PermissionStateMachine
        val context = stateMachine.activity

        // requestType 2 skips the GPS check. Every other type stops here and goes to state 0 when
        // the "gps" provider is disabled, before any permission is checked.
        if (stateMachine.requestType != 2) {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!manager.isProviderEnabled("gps")) {
                goToState(0)
                return
            }
        }

        // Bit flags of missing permissions: 8 location, 4 nearby scanning, 2 SMS, 1 phone
        val missing = when (stateMachine.requestType) {
            0 -> {
                val noLocation = if (!LocationSettings.hasBackgroundLocationPermission(context)) {
                    1
                } else {
                    0
                }
                // Below API 31 BLUETOOTH_SCAN is not checked, so its bit stays 0.
                // checkSelfPermission returns 0 only when a permission is granted.
                val noBluetooth =
                    if (Build.VERSION.SDK_INT >= 31 && context.checkSelfPermission(
                            "android.permission.BLUETOOTH_SCAN") != 0) 1 else 0
                val noPhone =
                    if (context.checkSelfPermission(
                            "android.permission.READ_PHONE_STATE") != 0) 1 else 0
                // Example: location and phone missing, Bluetooth granted gives ((1 shl 1) or 0)
                // shl 2 = 8, then or 1 = 9, which reaches the combined dialog.
                val missingFlag = (((noLocation shl 1) or noBluetooth) shl 2) or noPhone
                RegistryHolder.logger.e("missing permissions = $missingFlag")
                missingFlag
            }
            1 -> {
                // Denial of either background or fine location sets the location flag 8.
                if (context.checkSelfPermission(
                        "android.permission.ACCESS_BACKGROUND_LOCATION") != 0 ||
                    context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0
                ) 8 else 0
            }
            2 -> {
                if (Build.VERSION.SDK_INT >= 31 && context.checkSelfPermission(
                        "android.permission.BLUETOOTH_SCAN") != 0) 4 else 0
            }
            3 -> {
                val noLocation = if (!LocationSettings.hasBackgroundLocationPermission(context)) {
                    1
                } else {
                    0
                }
                val noSms =
                    if (context.checkSelfPermission("android.permission.RECEIVE_SMS") != 0) 1 else 0
                val noPhone =
                    if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) 1 else 0
                // Example: SMS and phone missing gives ((0 shl 2) or 1) shl 1 = 2, then or 1 = 3.
                val missingFlag = (((noLocation shl 2) or noSms) shl 1) or noPhone
                RegistryHolder.logger.e("missing permissions = $missingFlag")
                missingFlag
            }
            else -> throw IllegalStateException("argument is invalid".toString())
        }

        // A mask equal to a single flag routes to its own state: 1 to 3, 2 to 10, 4 to 4, 8 to 5.
        if (missing != 0) {
            if (missing != 1) {
                if (missing != 2) {
                    if (missing != 4) {
                        if (missing != 8) {
                            val dialog = dialog
                            // A new dialog is built only when none exists or the last one is no
                            // longer showing, so repeated enter() calls do not stack dialogs.
                            if (dialog == null || !dialog.isShowing) {
                                // Each boolean is true when its flag is absent, in the order 8, 4,
                                // 2, 1. For mask 9 this gives false, true, true, false.
                                this.dialog =
                                    PermissionDialogsLauncher.showMultiplePermissionDialog(
                                        stateMachine.activity,
                                        AllPermissionOpenSettingsAction(this@AllPermissionCheckState, stateMachine.activity),
                                        AllPermissionToastAction(this@AllPermissionCheckState, missing),
                                        booleanArrayOf(
                                            ((missing and 8) == 0),
                                            ((missing and 4) == 0),
                                            ((missing and 2) == 0),
                                            ((missing and 1) == 0)))
                            }
                        } else {
                            goToState(5)
                        }
                    } else {
                        goToState(4)
                    }
                } else {
                    goToState(10)
                }
            } else {
                goToState(3)
            }
        } else {
            sendMessage(4)
        }
    }
}
