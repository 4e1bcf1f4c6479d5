/*
 * Lets the user pick a fade duration from 5 to 60 minutes and reports it as a FADE_DURATION
 * SingleCapabilitySelection. The picker is built in init, but the save button and text watcher are
 * set only once the window is attached, and the watcher is removed on detach. Typed input is
 * checked in two places: InputTextWatcher toggles the save button, and MinutesEditorActionListener
 * corrects short input on done.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.app.Activity
import android.content.DialogInterface
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.picker.widget.SeslNumberPicker
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources as LayoutIds
import app.databinding.PickerDialogBinding
import app.resources6.StringResourceIds2

class MinutesPickerDialog(
    val activity: Activity,
    title: String?,
    val capabilityType: CapabilityType,
    initValue: String,
    val fadeEnabled: Boolean,
) : CapabilityDialog(activity) {

    val minutePicker: SeslNumberPicker
    /**
     * Valid only after onAttachedToWindow, and InputTextWatcher reads it.
     */
    lateinit var saveButton: Button
    lateinit var textWatcher: InputTextWatcher

    init {
        setTitle(title)
        val binding = DataBindingUtil.inflate<PickerDialogBinding>(layoutInflater, LayoutIds.minutes_picker_dialog_layout, null, false)
        setView(binding.root)
        minutePicker = binding.picker.apply {
            minValue = 5
            maxValue = 60
            // An empty initValue defaults to 15. Otherwise the string must parse as an Int.
            value = if (initValue != "") initValue.toInt() else 15
            editText.setOnEditorActionListener(MinutesEditorActionListener(this@MinutesPickerDialog, editText))
        }
        addPositiveButton(StringResourceIds2.done, MinutesPickerEditorCallback(this))
        addNegativeButton(android.R.string.cancel, MinutesPickerNoOp)
    }

    override fun createContent(): Any {
        // The picker's value, for example 30, is sent as the string "30".
        return SingleCapabilitySelection(capabilityType, minutePicker.value.toString(), fadeEnabled, FadeItemType.FADE_DURATION)
    }

    override fun onAttachedToWindow() {
        saveButton = getButton(DialogInterface.BUTTON_POSITIVE)
        textWatcher = InputTextWatcher(this, 0)
        minutePicker.editText.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        // The same watcher instance is removed, so repeated attach and detach do not stack
        // listeners.
        minutePicker.editText.removeTextChangedListener(textWatcher)
    }

}
