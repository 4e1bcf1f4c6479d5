/*
 * Moves the phone permission state to state 7, then opens the system app-details settings screen
 * for this package. It launches through the machine's gpsSettingsLauncher, with fragment arguments
 * naming the permission_settings entry.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

class PhoneInformationSettingsAction(
    private val state: PhonePermissionState,
    private val activity: Activity) : () -> Unit {
    override fun invoke() {
        // The transition is made before the launch, so the state has already changed when the
        // settings screen starts.
        state.goToState(7)
        val gpsSettingsLauncher =
            (state.stateMachine as PermissionStateMachine).gpsSettingsLauncher
        val packageName = activity.getPackageName()

        val param = Bundle()
        param.putString(":settings:fragment_args_key", "permission_settings")

        val permissionSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Uri.fromParts builds a package URI from the activity's own package name, so the details
        // screen shows this app.
        permissionSettingsIntent.setData(Uri.fromParts("package", packageName, null))
        permissionSettingsIntent.putExtra(":settings:show_fragment_args", param)

        gpsSettingsLauncher.launch(permissionSettingsIntent)
    }
}
