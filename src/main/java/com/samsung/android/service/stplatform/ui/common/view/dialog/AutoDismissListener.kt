package com.samsung.android.service.stplatform.ui.common.view.dialog

import android.content.DialogInterface

/**
 * A listener to reset a dialog when dismissed.
 *
 * @param dialog target dialog
 */
class AutoDismissListener(private val dialog: ShowLoadingDialog) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        // A null token removes every pending callback and message, so a delayed show cannot fire
        // after dismissal.
        dialog.mainHandler.removeCallbacksAndMessages(null)
        // The fields go back to their starting values so the dialog can be shown again.
        dialog.showDelayMillis = 10000L
        dialog.showDelayAction = null
        dialog.pendingShow = false
    }
}
