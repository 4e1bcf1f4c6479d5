/*
 * Reacts to edits in a dialog's text field according to the type code. Code 0 enables a
 * MinutesPickerDialog's save button only for input of 5 or more. Any other code passes the text to
 * RangeInputDialog.updateButtons.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher(
    private val dialog: CapabilityDialog,
    private val type: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //This method is intentionally empty
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //This method is intentionally empty
    }

    override fun afterTextChanged(editable: Editable?) {
        when(type) {
            0 -> {
                val input = editable.toString()
                // Empty text disables the button. For example, "4" disables it and "15" enables
                // it.
                val validInput = input.isNotEmpty() && input.toInt() >= 5
                (dialog as MinutesPickerDialog).let {
                    // Clickable and enabled are both set so the two states always agree.
                    it.saveButton.isClickable = validInput
                    it.saveButton.isEnabled = validInput
                }
            }
            else -> (dialog as RangeInputDialog).updateButtons(editable.toString())
        }
    }
}
