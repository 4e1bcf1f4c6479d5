/*
 * Moves its owner to state 7, then uses the state machine's gpsSettingsLauncher to open the system
 * app-details page for the activity's package. The fragment-args extras bundle holds
 * "permission_settings" under the fragment args key.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

internal class BluetoothOpenSettingsAction(
    private val owner: BluetoothPermissionState,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        // The state change comes before the launch, so the owner is moved to state 7 even if the
        // launch call throws.
        owner.goToState(7)
        val launcher =
            (owner.stateMachine as PermissionStateMachine).gpsSettingsLauncher
        val packageName = activity.packageName
        val bundle = Bundle()
        bundle.putString(":settings:fragment_args_key", "permission_settings")
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.setData(Uri.fromParts("package", packageName, null))
        intent.putExtra(":settings:show_fragment_args", bundle)
        launcher.launch(intent)
    }
}
