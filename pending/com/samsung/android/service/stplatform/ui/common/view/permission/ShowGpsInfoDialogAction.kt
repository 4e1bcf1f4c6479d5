/*
 * Asks the host machine's UI component to request GPS, then sends message 200 to the owning state.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

class ShowGpsInfoDialogAction(private val state: ShowGpsInfoState) : () -> Unit {
    override fun invoke() {
        val uiComponent = (state.stateMachine as PermissionStateMachine).uiComponent
        uiComponent.gpsRequester().request()
        state.sendMessage(200)
    }
}
