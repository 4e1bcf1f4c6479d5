/*
 * Handles focus changes on the picker's temperature fields. Gaining focus selects all of the text
 * so typing replaces it. Losing focus rewrites the field with the picker's stored start or end
 * value, which drops any text the watcher did not accept, and then enables Done again.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature

import android.view.View
import android.widget.EditText

class ColorTemperatureFocusListener(
    private val editText:EditText,
    private val picker: ColorTemperaturePicker,
    ) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when {
            hasFocus ->  editText.selectAll()
            else -> {
                // Fields are matched by id; any field other than the start field is treated as the
                // end field.
                if (editText.id == picker.startEditText.id) {
                    editText.setText(picker.startColorTemp.toString())
                } else {
                    editText.setText(picker.endColorTemp.toString())
                }
                picker.enabledListener?.invoke(true)
            }
        }
    }
}
