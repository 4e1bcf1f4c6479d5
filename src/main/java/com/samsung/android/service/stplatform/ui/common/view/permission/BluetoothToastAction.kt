/*
 * Sends message 501 to its owning state, then calls toastCallback with
 * PermissionToastMessages.toastMessage for key 4 and the machine's requestType, along with that
 * requestType.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

internal class BluetoothToastAction(
    private val owner: BluetoothPermissionState
) : () -> Unit {
    override fun invoke() {
        owner.sendMessage(501)
        owner.toastCallback.invoke(
            PermissionToastMessages.toastMessage(
                4,
                (owner.stateMachine as PermissionStateMachine).requestType
            ),
            (owner.stateMachine as PermissionStateMachine).requestType
        )
    }
}
