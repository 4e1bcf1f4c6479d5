/*
 * A state of a permission state machine that, on entry, picks a permission set by the machine's
 * request type and keeps only the entries not yet granted. If any remain it launches the machine's
 * permission request with them; otherwise it posts message 3 to itself, which handleMessage turns
 * into a move to state 2. An unknown request type goes to state 2 at once. Permission checks and
 * the launcher are both reached by casting the host to PermissionStateMachine, so this state needs
 * that concrete machine.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Message
import app.logging.RegistryHolder

class MissingPermissionState(
    stateMachine: PermissionHost
) : State(stateMachine) {

    companion object {
        /**
         * Bluetooth scan is listed only on S and later; older versions get a null entry, which
         * getMissingPermissions skips.
         */
        val phoneAndBluetoothPermissions = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_SCAN else null
        )

        val bluetoothPermissions = arrayOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_SCAN else null
        )

        val phoneAndMessagePermissions = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.RECEIVE_MMS
        )
    }

    override fun enter() {
        val machine = stateMachine as PermissionStateMachine

        val missingPermissions = when (machine.requestType) {
            0 -> getMissingPermissions(phoneAndBluetoothPermissions)
            // Request type 1 asks for nothing, so the empty list leads straight to message 3.
            1 -> ArrayList<String>()
            2 -> getMissingPermissions(bluetoothPermissions)
            3 -> getMissingPermissions(phoneAndMessagePermissions)
            else -> {
                goToState(2)
                return
            }
        }

        RegistryHolder.logger.e("missing permission  ${missingPermissions}")
        if (missingPermissions.isNotEmpty()) {
            machine.permissionLauncher.launch(missingPermissions.toTypedArray())
        } else {
            sendMessage(3)
        }
    }

    override fun handleMessage(msg: Message) {
        RegistryHolder.logger.e("msg.what = ${msg.what}")
        // Message 3 comes from enter when nothing was missing; other messages are ignored here.
        when (msg.what) {
            3 -> {
                goToState(2)
            }
        }
    }

    /**
     * Returns the non-null entries not granted, in input order; for example, before S,
     * phoneAndBluetoothPermissions yields at most READ_PHONE_STATE.
     */
    fun getMissingPermissions(permissions: Array<out String?>): ArrayList<String> {
        val result = ArrayList<String>()
        permissions.forEach {
            if (it != null
                && (stateMachine as PermissionStateMachine).context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED) {
                result.add(it)
            }
        }
        return result
    }
}
