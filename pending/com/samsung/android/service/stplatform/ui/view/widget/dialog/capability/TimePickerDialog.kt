/*
 * Lets the user pick a duration in hours and half hours with two number pickers and returns it as
 * a count of half-hour steps. parseInitialValue must run before the pickers are set up, since both
 * setup methods read the hour and minute it derives. The hour listener narrows the minute picker's
 * range, and the minute listener snaps values to 0 or 30. The positive button reports
 * selectedUnits through onResult.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.picker.widget.SeslNumberPicker
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityResult.CapabilitySelection
import databinding.TimePickerDialogBinding
import resource.R
import util.ProgressParser

class TimePickerDialog(
    activity: Activity,
    title: String,
    private val capabilityType: CapabilityType,
    private val initValue: String,
    private val selected: Boolean,
) : CapabilityDialog(activity) {
    private var initialHour = 0
    private var initialMinute = 0

    private lateinit var hourPicker: SeslNumberPicker
    private lateinit var minutePicker: SeslNumberPicker

    init {
        setTitle(title)
        val binding = DataBindingUtil.inflate<TimePickerDialogBinding>(layoutInflater, R.layout.time_picker_dialog_layout, null, false)
        setContent(binding.root)
        setMessage(activity.getString(R.string.time_picker_dialog_description))
        parseInitialValue()
        setupHourPicker(binding.hourPicker)
        setupMinutePicker(binding.minutePicker)
        addPositiveButton {
            onResult?.invoke(getInputResult())
        }
        addNegativeButton {}
    }

    /**
     * Hour 1 with minute 30 gives the value "3".
     */
    override fun getInputResult(): CapabilityResult =
        CapabilitySelection(
            capabilityType = capabilityType,
            value = selectedUnits().toString(),
            selected = selected,
        )

    // The value counts half-hour steps.
    private fun selectedUnits(): Int = hourPicker.value * 2 + if (minutePicker.value > 0) 1 else 0

    // Above two hours only whole hours can be picked; zero hours forces thirty minutes.
    private fun onHourChanged(newVal: Int) {
        if (newVal > 2) {
            minutePicker.value = 0
            minutePicker.maxValue = 0
        } else {
            minutePicker.maxValue = 30
        }
        if (newVal == 0) {
            minutePicker.value = 30
        }
    }

    // Minutes only take 0 or 30.
    private fun snapMinute(
        numberPicker: SeslNumberPicker,
        newVal: Int,
    ) {
        // Values 1 to 29 move up to 30, while 0 and 30 stay as they are.
        numberPicker.value = if (newVal in 1..29) 30 else newVal
    }

    private fun setupHourPicker(picker: SeslNumberPicker) {
        picker.minValue = 0
        picker.maxValue = 12
        picker.value = initialHour
        picker.setEditTextModeEnabled(false)
        picker.setOnValueChangedListener { _, _, newVal -> onHourChanged(newVal) }
        hourPicker = picker
    }

    private fun setupMinutePicker(picker: SeslNumberPicker) {
        picker.h(30)
        picker.minValue = 0
        // Mirrors onHourChanged for the starting hour, because the hour listener is attached only
        // after its initial value is set.
        picker.maxValue = if (initialHour > 2) 0 else 30
        picker.wrapSelectorWheel = false
        picker.setEditTextModeEnabled(false)
        picker.setOnValueChangedListener { _, _, newVal -> snapMinute(picker, newVal) }
        picker.value = initialMinute
        minutePicker = picker
    }

    private fun parseInitialValue() {
        // Splits half-hour steps into hours and minutes: 5 becomes 2 hours 30 minutes, and 4
        // becomes 2 hours 0 minutes.
        val units = ProgressParser.toProgress(initValue, 16)
        initialHour = units / 2
        initialMinute = if (units % 2 != 0) 30 else 0
    }
}
