/*
 * Sends message 701 to its owning state, then calls toastCallback with a string resource chosen by
 * the machine's requestType and missingPermissions, plus the requestType itself.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds

internal class AllPermissionToastAction(
    private val owner: AllPermissionCheckState,
    private val missingPermissions: Int
) : () -> Unit {

    override fun invoke() {
        owner.sendMessage(701)
        // Two-level lookup: permissionToastMessages by requestType, then that map by
        // missingPermissions. A missing entry at either level falls back to
        // StringResourceIds.empty.
        owner.toastCallback.invoke(
            (PermissionToastMessages.permissionToastMessages[
                (owner.stateMachine as PermissionStateMachine).requestType
            ] as Map<*, *>?)?.get(missingPermissions) as Int? ?: StringResourceIds.empty,
            (owner.stateMachine as PermissionStateMachine).requestType
        )
    }
}
