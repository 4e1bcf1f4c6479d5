package com.samsung.android.service.stplatform.ui.common.view.permission

import android.app.Activity
import dialogs.AbstractDialog
import permissiondialogs.DialogBuilder
import permissiondialogs.MultiChoiceDialogBuilder
import permissiondialogs.SingleChoiceDialogBuilder
import resources.DialogStrings

/**
 * Callers keep the returned dialog and check isShowing to avoid showing duplicates.
 */
object PermissionDialogsLauncher {
    /**
     * The positive button runs doneAction and the cancel button runs cancelAction. This method
     * never calls show itself.
     */
    fun showMultiplePermissionDialog(
        activity: Activity,
        doneAction: () -> Unit,
        cancelAction: () -> Unit,
        acquiredPermissions: BooleanArray,
    ): AbstractDialog {
        val dialog = MultiChoiceDialogBuilder(activity)
        dialog
            .setPositiveButton(DialogStrings.settings) {
                doneAction()
            }
        dialog
            .setCancelButton {
                cancelAction()
            }
        // The array is passed on as given. AllPermissionCheckState marks each permission that is
        // not missing as true.
        dialog.setPermissions(acquiredPermissions)
        return dialog
    }

    fun showSinglePermissionDialog(
        activity: Activity,
        doneAction: () -> Unit,
        cancelAction: () -> Unit,
        requiredPermissions: BooleanArray
    ): AbstractDialog {
        val dialog = SingleChoiceDialogBuilder(activity)
        dialog
            .setPositiveButton(DialogStrings.settings) {
                doneAction()
            }
        dialog
            .setCancelButton {
                cancelAction()
            }
        dialog.setPermissions(requiredPermissions)
        return dialog
    }

    fun showEnableGpsDialog(
        activity: Activity,
        doneAction: () -> Unit,
        cancelAction: () -> Unit
    ): AbstractDialog {
        // Unlike the permission dialogs, this one is shown here before it is returned.
        val dialog =
            DialogBuilder(activity)
                .setPositiveButton(DialogStrings.turn_on_location) { doneAction() }
                .setNegativeButton(DialogStrings.later) { cancelAction() }
        dialog.show(false)
        return dialog
    }

    /**
     * This dialog has only a positive button, so it has no cancel callback.
     */
    fun showKeepLocationDialog(
        activity: Activity,
        doneAction: () -> Unit,
    ): AbstractDialog {
        val dialog =
            DialogBuilder(activity)
                .setPositiveButton(android.R.string.ok) {
                    doneAction()
                }
        dialog.show(false)
        return dialog
    }
}
