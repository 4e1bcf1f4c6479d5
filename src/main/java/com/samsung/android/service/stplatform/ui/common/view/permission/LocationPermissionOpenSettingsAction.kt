/*
 * Moves its owner to state 7 and opens this app's system app-details settings page through the
 * state machine's gpsSettingsLauncher. A bundle naming "permission_settings" as the fragment args
 * key is passed as the show-fragment-args extra.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

internal class LocationPermissionOpenSettingsAction(
    private val owner: LocationPermissionState,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        owner.goToState(7)
        val launcher =
            (owner.stateMachine as PermissionStateMachine).gpsSettingsLauncher
        val packageName = activity.packageName
        val bundle = Bundle()
        bundle.putString(":settings:fragment_args_key", "permission_settings")
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The package URI is built from the activity's own packageName, so the page always shows
        // this app's details.
        intent.setData(Uri.fromParts("package", packageName, null))
        intent.putExtra(":settings:show_fragment_args", bundle)
        launcher.launch(intent)
    }
}
