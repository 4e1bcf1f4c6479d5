/*
 * Builds, shows and returns the dialogs used by the configuration screens. Each function creates
 * one AbstractDialog subclass, connects its buttons to a caller callback, to closing the app task
 * or to nothing extra, and shows it through either showDialog(false) or show(). The dialog is
 * returned already on screen, so the caller can keep a reference to it. NoSupportedDevicesDialog
 * is the only dialog defined here; it carries just a fixed message.
 */
package com.samsung.android.service.stplatform.ui.view.configuration

import android.app.Activity
import com.samsung.android.service.stplatform.ui.view.widget.dialog.AppUpdateDialog
import com.samsung.android.service.stplatform.ui.view.widget.dialog.BlockChildDialog
import com.samsung.android.service.stplatform.ui.view.widget.dialog.NoCalendarSelectedDialog
import com.samsung.android.service.stplatform.ui.view.widget.dialog.NoDeviceDialog
import com.samsung.android.service.stplatform.ui.view.widget.dialog.PPAgreeDialog
import com.samsung.android.service.stplatform.ui.view.widget.dialog.PermissionDialog
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.UnselectedCapabilitiesDialog
import devicedialog.OfflineDeviceDialog
import devicedialog.SupportedDevicesDialog
import dialog.AbstractDialog
import res.DialogStrings

object BasicDialogLauncher {

    /**
     * doneAction is called from the OK button's handler.
     */
    fun showChildAccountBlockDialog(activity: Activity, doneAction: () -> Unit): AbstractDialog {
        return BlockChildDialog(activity)
            .setPositiveButton(android.R.string.ok) {
                doneAction.invoke()
            }
            .apply { showDialog(false) }
    }

    /**
     * Shows the permission notice with its defaults applied before the action is set; this
     * function takes no callback from the caller.
     */
    fun showNoticeDialog(activity: Activity): AbstractDialog {
        return PermissionDialog(activity)
            .applyDefaults()
            .setAction {
            }
            .apply { showDialog(false) }
    }

    /**
     * The caller hears back only through the leave button, which invokes cancelAction; type is
     * passed unchanged to the dialog constructor.
     */
    fun showUnselectedCapabilityDialog(activity: Activity, type: Int, cancelAction: () -> Unit): AbstractDialog {
        return UnselectedCapabilitiesDialog(activity, type)
            .setPositiveButton(android.R.string.ok) {

            }
            .setNegativeButton(DialogStrings.leave) {
                cancelAction.invoke()
            }
            .apply { show() }
    }

    /**
     * doneAction is called from the OK button's handler.
     */
    fun showPPAgreeDialog(activity: Activity, doneAction: () -> Unit): AbstractDialog {
        return PPAgreeDialog(activity)
            .setPositiveButton(android.R.string.ok) {
                doneAction.invoke()
            }.apply { showDialog(false) }
    }

    fun showNoDeviceDialog(
        activity: Activity
    ): AbstractDialog {
        return NoDeviceDialog(activity)
            .setPositiveButton(android.R.string.ok) {
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, so OK closes the flow rather than just the dialog.
                activity.finishAffinity()
            }
            .apply { showDialog(false) }
    }

    fun showAppUpdateDialog(
        activity: Activity
    ): AbstractDialog {
        // No buttons are set here; the dialog is constructed and shown as is.
        return AppUpdateDialog(activity).apply { show() }
    }

    fun showOfflineDeviceDialog(
        activity: Activity,
        deviceId: String,
        deviceLabel: String
    ): AbstractDialog {
        // deviceId and deviceLabel are handed straight to the dialog constructor.
        return OfflineDeviceDialog(
            activity,
            deviceId,
            deviceLabel
        )
            .setPositiveButton(android.R.string.ok) {

            }.apply { show() }
    }

    fun showNoCalendarSelectedDialog(activity: Activity): AbstractDialog {
        return NoCalendarSelectedDialog(activity).setPositiveButton(android.R.string.ok) {
        }.apply { show() }
    }

    class NoSupportedDevicesDialog(
        activity: Activity
    ) : AbstractDialog(activity) {
        init {
            // The message is resolved once, at construction, from the no_supported_devices string
            // through the passed activity.
            setMessageText(
                activity.getString(
                    DialogStrings.no_supported_devices
                )
            )
        }

        override val id: Any
            get() = Any()

    }

    /**
     * devicesList is typed List<Any>, so whatever element type callers pass goes to the dialog
     * unchecked.
     */
    fun showSupportedDevicesDialog(activity: Activity, id: Int, devicesList: List<Any>): AbstractDialog {
        return SupportedDevicesDialog(activity, id, devicesList).setPositiveButton(
            android.R.string.ok) {

        }.apply { show() }
    }

    fun showNoSupportedDeviceDialog(
        activity: Activity
    ): AbstractDialog {
        // Same exit behaviour as showNoDeviceDialog: OK calls finishAffinity on the activity.
        return NoSupportedDevicesDialog(activity)
            .setPositiveButton(android.R.string.ok) {
                activity.finishAffinity()
            }
            .apply { showDialog(false) }
    }

}
