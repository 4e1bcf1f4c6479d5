/*
 * Sends message 301 to the phone state, then passes toast message id 1, resolved for the machine's
 * requestType, to the state's toastCallback.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

class PhoneInformationToastAction(private val state: PhonePermissionState) : () -> Unit {
    override fun invoke() {
        state.sendMessage(301)

        val toastId = PermissionToastMessages.toastMessage(
            1,
            (state.stateMachine as PermissionStateMachine).requestType)
        val requestType = (state.stateMachine as PermissionStateMachine).requestType
        state.toastCallback.invoke(toastId, requestType)
    }
}
