/*
 * Moves its owner to state 6, then opens the system nearby-scanning settings screen, restricted to
 * the settings package, through the state machine's gpsSettingsLauncher.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.content.Intent

internal class NearbyScanSettingsAction(
    private val owner: EnableNearbyScanState
) : () -> Unit {
    override fun invoke() {
        owner.goToState(6)
        val launcher =
            (owner.stateMachine as PermissionStateMachine).gpsSettingsLauncher
        val intent = Intent("com.android.settings.NEARBY_SCANNING_SETTING")
        intent.setFlags(134742016)
        intent.setPackage("com.android.settings")
        launcher.launch(intent)
    }
}
