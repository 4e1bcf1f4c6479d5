/*
 * Clears the saturation field's focus on the keyboard's Done action. Returning false leaves the
 * event unconsumed, so the editor's default handling still runs.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class ColorPickerEditorListener(private val picker: ColorPicker) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            picker.saturationEditText.clearFocus()
        }
        return false
    }
}
