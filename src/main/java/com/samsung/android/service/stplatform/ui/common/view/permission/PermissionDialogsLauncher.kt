/*
 * Builds the permission, location-on and keep-location dialogs, each a PermissionDialog with a
 * title, a message and buttons wrapping the callbacks passed in. The two permission dialogs share
 * permissionDialog and differ only in which flags names() turns into message lines: the ungranted
 * ones for the multiple dialog, the wanted one for the single dialog. Every builder returns its
 * dialog, and callers such as EnableGpsState keep it to check isShowing before showing another.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.app.Activity
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog

/**
 * The permission dialogs: each names what is needed and offers the settings screen or refusal.
 * Permission flags, in order: location, nearby devices, SMS, phone.
 */
object PermissionDialogsLauncher {
    /**
     * Looked up by flag position, so a flags array longer than four entries would index past this
     * array and throw in names().
     */
    private val permissionNames = intArrayOf(
        R.string.permission_location,
        R.string.permission_nearby_devices,
        R.string.permission_sms,
        R.string.permission_phone,
    )

    private class PermissionDialog(activity: Activity, title: String, message: String) : BaseDialog(activity) {
        init {
            setTitle(title)
            setMessage(message)
        }

        override fun createContent(): Any = Unit
    }

    /**
     * Keeps the positions whose flag equals wanted and joins their names one per line; for [true,
     * false, false, false], wanted true gives only the location name, while wanted false gives
     * nearby devices, SMS and phone.
     */
    private fun names(activity: Activity, flags: BooleanArray, wanted: Boolean) =
        flags.indices.filter { flags[it] == wanted }.joinToString("\n") { activity.getString(permissionNames[it]) }

    private fun permissionDialog(activity: Activity, doneAction: () -> Unit, cancelAction: () -> Unit, message: String): BaseDialog {
        val dialog = PermissionDialog(activity, activity.getString(R.string.permission_dialog_title), message)
        // doneAction goes through the MultiplePermissionDialogDoneAction wrapper, while
        // cancelAction is given to the negative button unwrapped.
        dialog.addPositiveButton(R.string.settings, MultiplePermissionDialogDoneAction(doneAction))
        dialog.addNegativeButton(android.R.string.cancel, cancelAction)
        dialog.showCancellable(false)
        return dialog
    }

    /** acquiredPermissions holds true for each permission already granted. */
    fun showMultiplePermissionDialog(
        activity: Activity,
        doneAction: () -> Unit,
        cancelAction: () -> Unit,
        acquiredPermissions: BooleanArray,
    ): BaseDialog = permissionDialog(activity, doneAction, cancelAction, names(activity, acquiredPermissions, false))

    /** requiredPermissions holds true for the one permission asked for. */
    fun showSinglePermissionDialog(
        activity: Activity,
        doneAction: () -> Unit,
        cancelAction: () -> Unit,
        requiredPermissions: BooleanArray
    ): BaseDialog = permissionDialog(activity, doneAction, cancelAction, names(activity, requiredPermissions, true))

    /**
     * Unlike the permission dialogs, the title and message are fixed strings here, and the
     * negative button reads "later" instead of cancel.
     */
    fun showEnableGpsDialog(
        activity: Activity,
        doneAction: () -> Unit,
        cancelAction: () -> Unit
    ): BaseDialog {
        val dialog = PermissionDialog(activity, activity.getString(R.string.turn_on_location), activity.getString(R.string.enable_location_message))
        dialog.addPositiveButton(R.string.turn_on_location, EnableGpsDialogDoneAction(doneAction))
        dialog.addNegativeButton(R.string.later, cancelAction)
        dialog.showCancellable(false)
        return dialog
    }

    /**
     * Only one button is added, wrapping doneAction in KeepLocationDialogDoneAction, and no cancel
     * callback is taken.
     */
    fun showKeepLocationDialog(
        activity: Activity,
        doneAction: () -> Unit,
    ): BaseDialog {
        val dialog = PermissionDialog(activity, activity.getString(R.string.keep_location_turned_on_title), activity.getString(R.string.keep_location_turned_on_message))
        dialog.addPositiveButton(android.R.string.ok, KeepLocationDialogDoneAction(doneAction))
        dialog.showCancellable(false)
        return dialog
    }
}
