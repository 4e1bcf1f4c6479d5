/*
 * Sends message 401 to its owning state, then calls toastCallback with
 * PermissionToastMessages.toastMessage for key 8 and the machine's requestType, together with that
 * requestType.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

internal class LocationPermissionToastAction(
    private val owner: LocationPermissionState
) : () -> Unit {
    override fun invoke() {
        owner.sendMessage(401)
        owner.toastCallback.invoke(
            PermissionToastMessages.toastMessage(
                8,
                (owner.stateMachine as PermissionStateMachine).requestType
            ),
            (owner.stateMachine as PermissionStateMachine).requestType
        )
    }
}
