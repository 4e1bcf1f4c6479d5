/*
 * Shows a dialog that cannot be cancelled and offers account sign-in. The sign-in intent is built
 * up front and carries the client extras and this app's package. Sign-in launches the intent
 * through the launcher supplied by the caller, so the launcher's owner handles the result; in
 * BaseActivity that result closes the affinity. Cancel closes the affinity directly. Because the
 * class implements a function type, BaseActivity calls an instance as helper(activity, launcher).
 */
package com.samsung.android.service.stplatform.ui.common.view.activity

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.samsung.android.service.stplatform.ui.common.view.dialog.SupportedDevicesDialog

import app.logging.RegistryHolder

import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds

/**
 * Holds no state; each call builds a new intent and a new dialog.
 */
class SamsungAccountSignInHelper : (Activity, ActivityResultLauncher<Intent>) -> Unit {
    override operator fun invoke(activity: Activity, cancelResultLauncher: ActivityResultLauncher<Intent>) = launchSamsungAccountSignIn(activity, cancelResultLauncher)

    companion object {
        private const val SAMSUNG_ACCOUNT_SIGNIN_ACTION = "com.osp.app.signin.action.ADD_SAMSUNG_ACCOUNT"
        private const val PROPERTY_CLIENT_ID = "client_id"
        private const val SAMSUNG_ACCOUNT_CLIENT_ID = "YOUR_CLIENT_ID"
        private const val PROPERTY_CLIENT_SECRET = "client_secret"
        private const val SAMSUNG_ACCOUNT_CLIENT_SECRET = ";scope=USING_CLIENT_PACKAGE_INFORMATION"
        private const val PROPERTY_MY_PACKAGE = "mypackage"
        private const val PROPERTY_OSP_VER = "OSP_VER"
        private const val PROPERTY_OSP_VERSION = "OSP_02"
        private const val PROPERTY_MODE = "MODE"
        private const val PROPERTY_MODE_ADD = "ADD_ACCOUNT"

        @JvmStatic
        fun launchSamsungAccountSignIn(activity: Activity, cancelResultLauncher: ActivityResultLauncher<Intent>) {
            RegistryHolder.logger.info("makeIntentForAddSamsungAccount")

            // Only the action is set, with no component or package, so the intent is implicit and
            // goes to whatever handles that action. mypackage carries the package name of the
            // calling activity.
            val signInIntent = Intent(SAMSUNG_ACCOUNT_SIGNIN_ACTION).apply {
                putExtra(PROPERTY_CLIENT_ID, SAMSUNG_ACCOUNT_CLIENT_ID)
                putExtra(PROPERTY_CLIENT_SECRET, SAMSUNG_ACCOUNT_CLIENT_SECRET)
                putExtra(PROPERTY_MY_PACKAGE, activity.packageName)
                putExtra(PROPERTY_OSP_VER, PROPERTY_OSP_VERSION)
                putExtra(PROPERTY_MODE, PROPERTY_MODE_ADD)
            }

            SupportedDevicesDialog(activity, 0).apply {
                setMessage(context.getString(StringResourceIds.dialog_signout_msg))
                addPositiveButton(StringResourceIds.sign_in) {
                    // The flags are applied only when Sign in is tapped, just before the launch.
                    signInIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    cancelResultLauncher?.launch(signInIntent)
                }
                addNegativeButton(android.R.string.cancel) {
                    // Cancelling leaves no activity of this affinity open.
                    activity.finishAffinity()
                }
                showCancellable(false, null)
            }
        }
    }
}
