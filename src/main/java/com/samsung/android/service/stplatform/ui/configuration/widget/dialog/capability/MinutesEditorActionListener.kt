/*
 * Handles the keyboard's done action on the minutes field. Input that is empty or below 5 shows an
 * invalid-value snackbar and is replaced by "5", the picker's minimum, and the field loses focus.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import app.support.SnackbarPresenter

class MinutesEditorActionListener(
    private val dialog: MinutesPickerDialog,
    private val editText: EditText,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val input = textView.text.toString()
            if (input.isEmpty() ||
                (input.isNotEmpty() && input.toInt() < 5)
            ) {
                SnackbarPresenter.showSnackbar(
                    dialog.activity,
                    editText.context.getString(StringResourceIds.sesl_number_picker_invalid_value_entered),
                    false,
                )
                textView.text = "5"
                // Clearing focus ends editing of the corrected value.
                textView.clearFocus()
            }
        }
        // Returning false leaves the action unconsumed, so the text view's own handling of it
        // still runs.
        return false
    }
}
