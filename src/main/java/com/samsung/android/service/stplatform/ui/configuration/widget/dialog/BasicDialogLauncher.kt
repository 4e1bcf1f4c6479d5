/*
 * Builds and shows the app's standard dialogs on an activity the caller passes in. Each button is
 * wired to a caller callback, to finishing the activity's task affinity, or to nothing. Every
 * method constructs a dialog, adds its buttons inside apply, and shows it in the same call, so
 * callers only pick which function to call. showPPAgreeDialog, showNoDeviceDialog and
 * showNoSupportedDeviceDialog return the dialog they showed; the rest return Unit. Several dialogs
 * are shown through showCancellable(false, null) rather than show().
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog

import android.app.Activity
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.resource.DeviceResources
import com.samsung.android.service.stplatform.ui.common.view.dialog.BlockChildDialog
import com.samsung.android.service.stplatform.ui.common.view.dialog.PrivacyPolicyDialog
import com.samsung.android.service.stplatform.ui.common.view.dialog.SupportedDevicesDialog
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.UnselectedCapabilitiesDialog
import com.samsung.android.service.stplatform.util.PackageInfoUtil

object BasicDialogLauncher {

    /**
     * doneAction runs only from the OK button; the returned PrivacyPolicyDialog is the instance
     * already shown.
     */
    fun showPPAgreeDialog(activity: FragmentActivity, doneAction: () -> Unit) = PrivacyPolicyDialog(activity, 1).apply {
        addPositiveButton(android.R.string.ok) {
            doneAction()
        }
        showCancellable(false, null)
    }

    fun showSupportedDevicesDialog(
        activity: FragmentActivity,
        @StringRes messageId: Int,
        devicesList: List<DeviceResources>,
    ) {
        SupportedDevicesDialog(
            activity,
            messageId,
            devicesList,
        ).apply {
            addPositiveButton(android.R.string.ok) {
                // Simply finish dialog
            }
            show()
        }
    }

    fun showUnselectedCapabilityDialog(
        activity: FragmentActivity,
        @StringRes messageId: Int,
        cancelAction: () -> Unit,
    ) {
        UnselectedCapabilitiesDialog(
            activity,
            messageId,
        ).apply {
            addPositiveButton(android.R.string.ok) {
                // Simply finish dialog
            }
            // The leave button is the only path to cancelAction; OK has an empty action.
            addNegativeButton(R.string.leave) {
                cancelAction()
            }
            show()
        }
    }

    fun showNoDeviceDialog(activity: FragmentActivity) = SupportedDevicesDialog(
        activity,
        8
    ).apply {
        val appName = PackageInfoUtil.getAppLabel(activity, PackageName.ST_APP.fullName)
        // The body string takes two format arguments, and both get the installed app's label,
        // looked up by package name.
        setMessage(activity.getString(R.string.no_devices_available_body, appName, appName))
        addPositiveButton(android.R.string.ok) {
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity, so OK leaves the whole flow.
            activity.finishAffinity()
        }
        showCancellable(false, null)
    }

    fun showNoSupportedDeviceDialog(activity: FragmentActivity) = SupportedDevicesDialog(
        activity,
        6
    ).apply {
        setMessage(activity.getString(R.string.no_supported_devices))
        addPositiveButton(android.R.string.ok) {
            activity.finishAffinity()
        }
        showCancellable(false, null)
    }

    fun showNoCalendarSelectedDialog(activity: FragmentActivity) {
        SupportedDevicesDialog(
            activity,
            7,
        ).apply {
            // The message is read through the dialog's own context, unlike showNoDeviceDialog and
            // showNoSupportedDeviceDialog, which use activity.getString.
            setMessage(context.getString(R.string.calendar_warning_message))
            setTitle(R.string.calendar_warning_title)
            addPositiveButton(android.R.string.ok) { /* Simply finish dialog */ }
            show()
        }
    }

    fun showChildAccountBlockDialog(activity: FragmentActivity, doneAction: () -> Unit) {
        BlockChildDialog(activity).apply {
            addPositiveButton(android.R.string.ok) {
                doneAction()
            }
            showCancellable(false, null)
        }
    }

    /**
     * Takes a plain Activity rather than a FragmentActivity, unlike every other launcher here.
     */
    fun showOfflineDeviceDialog(activity: Activity, deviceId: String, deviceLabel: String) {
        PluginLaunchDialog(
            activity,
            deviceId,
            deviceLabel
        ).apply {
            addPositiveButton(android.R.string.ok) { /* Simply finish dialog */ }
            show()
        }
    }
}
