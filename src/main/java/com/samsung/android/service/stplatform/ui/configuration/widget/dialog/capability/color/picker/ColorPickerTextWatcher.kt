/*
 * Turns typed percentages in either field of a ColorPicker back into the shared colour, and moves
 * the spectrum cursor and preview with it.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class ColorPickerTextWatcher(
    private val picker: ColorPicker,
    private val editText: EditText
) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        val hueInput = picker.parseIntOrZero(text)
        // Any value over 100 is rewritten as "100". The caret then moves to the end in every case.
        if (hueInput > 100) {
            editText.setText("100")
        }
        editText.setSelection(editText.text.length)
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        picker.lastText = charSequence.toString().trim()
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        if (picker.updating) return
        val inputText = charSequence.toString()
        if (inputText != picker.lastText && inputText.trim().isNotEmpty()) {
            // Normalises the field to its parsed integer. This setText calls the watcher again:
            // for "07", beforeTextChanged stores "07", the nested call writes "7" once more, and
            // the next pass stops because the text then equals lastText.
            editText.setText(picker.parseIntOrZero(editText.text.toString().trim()).toString())

            val hueEditText = picker.hueEditText
            val hueText = hueEditText.text?.takeIf { it.isNotEmpty() }
            val newHue = if (hueText != null) {
                // Converts a percentage to degrees: "50" gives 180. An empty field keeps the
                // current component, and so does saturation below.
                picker.parseIntOrZero(hueEditText.text.toString().trim()) * 3.6f
            } else picker.pickedColor.hsv[0]

            val satEditText = picker.saturationEditText
            val satText = satEditText.text?.takeIf { it.isNotEmpty() }
            val newSat = if (satText != null) {
                picker.parseIntOrZero(satEditText.text.toString().trim()) / 100f
            } else picker.pickedColor.hsv[1]

            picker.pickedColor.setHueSaturation(newHue, newSat)
            picker.spectrumView.updateCursorPosition(picker.pickedColor.hsv[0], picker.pickedColor.hsv[1])
            picker.spectrumView.getCursorPaint().setColor(picker.pickedColor.color)
            (picker.previewImage as GradientDrawable).setColor(picker.pickedColor.color)
        }
    }
}
