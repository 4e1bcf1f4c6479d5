/*
 * Edits a capability value as a count of half hours, shown on an hour picker and a minute picker.
 * The constructor decodes the incoming string into a starting hour and minute and sets up both
 * pickers. Done passes createContent's result to the inherited listener, if one is set.
 * createContent re-encodes whatever the pickers hold at that moment, so the hour and minute fields
 * only record the starting value.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.picker.widget.SeslNumberPicker
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources as LayoutIds
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import app.databinding.TimePickerBase
import app.resources6.StringResourceIds2

internal class TimePickerDialog(
    activity: Activity,
    title: String,
    private val capabilityType: CapabilityType,
    value: String,
    private val enabled: Boolean
) : CapabilityDialog(activity) {

    private val hour: Int
    private val minute: Int

    private val hourPicker: SeslNumberPicker
    val minutePicker: SeslNumberPicker

    init {
        setTitle(title)

        val container = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            LayoutIds.time_picker_dialog_layout,
            null,
            false
        ) as TimePickerBase
        setView(container.root)

        setMessage(activity.getString(StringResourceIds.time_picker_dialog_description))

        // A value that is not a base-10 integer, such as an empty string, falls back to 16, which
        // decodes to hour 8 and minute 0.
        val defaultValue = runCatching { value.toInt(10) }.getOrDefault(16)

        // Decoding example: "5" gives hour 5 / 2 = 2 and, because 5 is odd, minute 30.
        hour = defaultValue / 2
        minute = if (defaultValue % 2 == 0) 0 else 30

        hourPicker = container.hourPicker.apply {
            minValue = 0
            maxValue = 12
            setValue(hour)
            setEditTextModeEnabled(false)
            setOnValueChangedListener(PickerValueListener(this@TimePickerDialog, 0))
        }

        minutePicker = container.minutePicker.apply {
            // Steps of 30: the PickerValueListener set below turns 1-29 into 30
            minValue = 0
            // The minute wheel offers 30 only when the starting hour is 0, 1 or 2; for any later
            // starting hour its range is 0 to 0.
            maxValue = if (hour > 2) 0 else 30
            wrapSelectorWheel = false
            setEditTextModeEnabled(false)
            setOnValueChangedListener(PickerValueListener(this, 1))
            setValue(minute)
        }

        addPositiveButton(StringResourceIds2.done) {
            listener?.invoke(createContent())
        }
        addNegativeButton(android.R.string.cancel) {
        }
    }

    override fun createContent(): CapabilityBase {
        // Reverses the decoding in init: hour 2 with any non-zero minute gives 2 * 2 + 1 = "5",
        // and hour 8 with minute 0 gives "16".
        val timer = hourPicker.value * 2
        val additional = minutePicker.value

        val value = (if (additional > 0) timer + 1 else timer).toString()

        return SingleCapabilitySelection(
            capabilityType = capabilityType,
            value = value,
            userClicked = enabled
        )
    }
}
