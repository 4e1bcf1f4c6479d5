package com.samsung.android.service.stplatform.ui.view.widget.preference

import android.content.Context
import androidx.preference.CheckBoxPreference
import res.Layouts

/**
 * A checkbox preference drawn with a radio-button layout, so a checked item stays checked like a
 * radio choice.
 */
class CapabilityGroupPreference(context: Context) :
    CheckBoxPreference(context) {
    init {
        layoutResource = Layouts.device_on_off_radio_button_layout
    }

    // A checked item is not unchecked by clicking it again
    override fun onClick() {
        if (isChecked) {
            return
        }
        super.onClick()
    }
}
