package com.samsung.android.service.stplatform.ui.common.view.dialog

import android.content.DialogInterface

/**
 * A listener to clear a dialog when it is being canceled.
 *
 * @param dialog target dialog
 */
class AutoDismissCancelListener(private val dialog: ShowLoadingDialog) :
    DialogInterface.OnCancelListener {

    /**
     * Cancel always ends in an explicit dismiss of the dialog.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        dialog.dismiss()
    }
}
