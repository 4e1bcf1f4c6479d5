/*
 * Keeps the picker's start or end value in step with what the user types into its field.
 * beforeTextChanged records the prior text. onTextChanged then parses the new text, restores the
 * prior text when the value is above the maximum, and passes values to the picker, setting the
 * matching ignore flag before each update. afterTextChanged places the cursor at the end, or
 * selects all while the field reads "0".
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ColorTemperatureTextWatcher(
    private val editText: EditText,
    private val picker: ColorTemperaturePicker,
): TextWatcher {

    private var previousText = DEFAULT_TEXT

    private val boundEditText = editText

    override fun afterTextChanged(s: Editable?) {
        with(boundEditText) {
            when (text.toString()) {
                DEFAULT_TEXT -> selectAll()
                else -> setSelection(text.length)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s?.toString() ?: DEFAULT_TEXT
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only edits in the focused field are handled; text set on an unfocused field, such as by
        // the focus listener after focus is lost, returns here.
        if (!boundEditText.hasFocus()) {
            return
        }
        val currentText = s?.toString()?.trim() ?: DEFAULT_TEXT
        val value = currentText.toIntOrNull() ?: INVALID_VALUE
        // Unchanged text and text that is not an integer, such as "" or "-", are ignored; "-1"
        // parses to INVALID_VALUE and is ignored too.
        if (previousText == currentText || value == INVALID_VALUE) return
        // With a maximum of 6500, typing 65001 puts the previous text back and leaves the picker
        // unchanged.
        if (value > picker.maxTemp) {
            editText.setText(previousText)
            return
        }

        val (temp, currentEditText) =
            if (editText.id == picker.startEditText.id) {
                // Keep the current start temperature if the value is below the minimum value.
                when {
                    // A partial entry below the minimum, such as "2" on the way to "2700", keeps
                    // the stored start value instead of moving the picker.
                    value < picker.minTemp -> picker.startColorTemp to picker.startEditText
                    else -> value to picker.startEditText
                }
            } else {
                // Keep the current end temperature if the value is below the minimum value.
                when {
                    value < picker.minTemp -> picker.endColorTemp to picker.endEditText
                    else -> value to picker.endEditText
                }
            }

        if (value < picker.minTemp) {
            picker.enabledListener?.invoke(false)
        } else if (value < picker.maxTemp) {
            // Re-apply the field's text once the value has as many digits as the maximum
            if (currentText.length == picker.maxTemp.toString().length) {
                editText.setText((currentEditText as EditText).text.toString())
            }
        }
        when (currentEditText) {
            picker.startEditText -> {
                // The ignore flag is set before the value changes so that the picker's update can
                // tell this edit came from its own field.
                picker.ignoreStartTextUpdate = true
                picker.startColorTemp = temp
                picker.updateStartValue(picker.startColorTemp)
            }

            else -> {
                picker.ignoreEndTextUpdate = true
                picker.endColorTemp = temp
                picker.updateEndValue(picker.endColorTemp)
            }
        }
        // The seek bar's update enables Done again: below the minimum it stays disabled.
        if (value < picker.minTemp) picker.enabledListener?.invoke(false)
    }

    /**
     * DEFAULT_TEXT stands in for null text and triggers select-all; INVALID_VALUE marks text that
     * does not parse.
     */
    private companion object {
        const val DEFAULT_TEXT = "0"
        const val INVALID_VALUE = -1
    }
}
