package com.samsung.android.service.stplatform.ui.common.view.dialog

import android.content.DialogInterface

/**
 * Listener notifies that the dialog is being canceled.
 *
 * @param dialog target dialog
 * @param cancelCallback optional callback invoked after the canceled dialog is dismissed
 */
class DialogCancelListener(
    private val dialog: BaseDialog,
    private val cancelCallback: (() -> Unit)?
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialogInterface: DialogInterface) {
        // The dialog is dismissed first, so the callback runs with it already closed. A null
        // callback is skipped.
        dialog.dismiss()
        if (cancelCallback != null) {
            cancelCallback()
        }
    }
}
