/*
 * Sends message 801 to the SMS state, then hands toast message id 2, resolved for the machine's
 * requestType, to the state's toastCallback.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

class SmsInformationToastAction(private val state: SmsPermissionState) : () -> Unit {
    override fun invoke() {
        state.sendMessage(801)
        val id = PermissionToastMessages.toastMessage(
            2,
            (state.stateMachine as PermissionStateMachine).requestType)
        val requestType = (state.stateMachine as PermissionStateMachine).requestType
        state.toastCallback.invoke(id, requestType)
    }
}
