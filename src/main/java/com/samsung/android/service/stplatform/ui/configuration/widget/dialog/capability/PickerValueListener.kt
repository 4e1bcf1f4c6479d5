/*
 * Reacts to number-picker changes in one of two modes chosen by kind. With 0 the target is a
 * TimePickerDialog whose minute picker is limited by the new value. Otherwise the target is itself
 * a picker, and its value is pushed out of 1..29.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.view.KeyEvent
import androidx.picker.widget.SeslNumberPicker

class PickerValueListener(
    private val target: KeyEvent.Callback,
    private val kind: Int,
) : SeslNumberPicker.OnValueChangeListener {
    override fun onValueChange(
        picker: SeslNumberPicker,
        oldVal: Int,
        newVal: Int,
    ) {
        when (kind) {
            0 -> {
                val dlg = target as TimePickerDialog
                // Example: newVal 3 pins the minutes to 0 with max 0; newVal 0 allows up to 30 and
                // sets 30; newVal 1 or 2 only restores max 30.
                if (newVal > 2) {
                    dlg.minutePicker.value = 0
                    dlg.minutePicker.maxValue = 0
                } else {
                    dlg.minutePicker.maxValue = 30
                }
                if (newVal == 0) {
                    dlg.minutePicker.value = 30
                }
            }

            else -> {
                val numberPicker = target as SeslNumberPicker
                // 0 and values from 30 up pass through unchanged; 1 to 29 become 30.
                val clamped =
                    if (newVal in 1..29) {
                        30
                    } else {
                        newVal
                    }
                numberPicker.value = clamped
            }
        }
    }
}
