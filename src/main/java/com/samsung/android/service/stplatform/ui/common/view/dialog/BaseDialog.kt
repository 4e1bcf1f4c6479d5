package com.samsung.android.service.stplatform.ui.common.view.dialog

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.samsung.android.service.stplatform.ui.common.view.dialog.DialogButtonListener.Companion.NEGATIVE_BUTTON
import com.samsung.android.service.stplatform.ui.common.view.dialog.DialogButtonListener.Companion.POSITIVE_BUTTON
import com.samsung.android.service.stplatform.R

/**
 * This class is the base class of the app's dialogs.
 *
 * @param activity the activity that will be associated with the dialog
 */
abstract class BaseDialog(private val activity: Activity) :
    AlertDialog(activity, R.style.DayNightDialogTheme) {

    init {
        // Makes getOwnerActivity return the activity passed in.
        setOwnerActivity(activity)
    }

    /**
     * @return the value passed to the listener of the positive button
     */
    abstract fun createContent(): Any

    /**
     * Adds a positive button to a dialog box.
     *
     * @param resId resource id of the string of the text to display on the button
     * @param listener callback to be invoked when the button is pressed
     */
    fun addPositiveButton(
        resId: Int,
        listener: (Any) -> Unit
    ) {
        // Calling this again replaces the previous positive button. The label is resolved through
        // the activity's resources.
        setButton(
            DialogInterface.BUTTON_POSITIVE,
            activity.getString(resId),
            DialogButtonListener(listener, this, POSITIVE_BUTTON)
        )
    }

    /**
     * Adds a negative button to a dialog.
     *
     * @param resId resource id of the string of the text to display on the button
     * @param listener callback to be invoked when the button is pressed
     */
    fun addNegativeButton(resId: Int, listener: () -> Unit) {
        setButton(
            DialogInterface.BUTTON_NEGATIVE,
            activity.getString(resId),
            DialogButtonListener(listener, this, NEGATIVE_BUTTON)
        )
    }

    /**
     * @param cancelable Sets whether this dialog is cancelable with a tap outside the dialog or the
     * Back hardware key.
     *
     * @param cancelListener sets the callback to be invoked when the dialog is canceled
     */
    fun showCancellable(cancelable: Boolean, cancelListener: (() -> Unit)? = null) {
        // The Back key and outside taps follow the same flag. The cancel listener is installed
        // only when the dialog is cancelable.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        if (cancelable) {
            super.setOnCancelListener(DialogCancelListener(this, cancelListener))
        }
        // This calls super.show because the overridden show would reset the dialog to cancelable.
        super.show()
    }

    /**
     * Shows the dialog, cancelable with a tap outside or the "Back" hardware key.
     */
    override fun show() {
        // defaultFlags is 0, so show always makes the dialog cancelable both ways and sets no
        // cancel listener.
        setCancelable(defaultFlags == 0)
        setCanceledOnTouchOutside(defaultFlags == 0)
        super.show()
    }

    private companion object {
        const val defaultFlags = 0
    }
}
