/*
 * Lets the user pick a fade duration of 5 to 60 minutes and returns it as a required or optional
 * CapabilitySelection. The positive action sends IME_ACTION_DONE to the picker's text field, so
 * the editor listener checks any typed value before the result is built. The editor listener
 * resets entries below 5 to "5" and shows a toast. A text watcher disables the save button while
 * the text is invalid. The watcher is created in onAttachedToWindow and removed in
 * onDetachedFromWindow, so attach must come first.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability

import android.app.Activity
import android.content.DialogInterface
import android.text.Editable
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.picker.widget.SeslNumberPicker

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.viewmodel.data.FadeItemType

import databinding.MinutesPickerLayoutBinding

import extensions.setNegativeAction
import extensions.setPositiveAction

import res.DialogStrings
import res.ResourceLayouts

import util.ToastHelper

class MinutesPickerDialog(
    private val activity: Activity,
    title: String,
    private val capabilityType: CapabilityType,
    initValue: String,
    private val required: Boolean,
) : CapabilityDialog(activity) {
    private val minutePicker: SeslNumberPicker
    private lateinit var saveButton: Button
    private lateinit var textWatcher: InputWatcher

    init {
        setTitle(title)
        val contentView =
            DataBindingUtil.inflate<MinutesPickerLayoutBinding>(
                this.layoutInflater,
                ResourceLayouts.minutes_picker_dialog_layout,
                null,
                false,
            )
        setView(contentView.root)
        minutePicker = contentView.minutePicker
        minutePicker.minValue = 5
        minutePicker.maxValue = 60
        // An empty initValue defaults to 15. Any other value is parsed with toInt, so non-numeric
        // text throws NumberFormatException.
        minutePicker.value = if ("" == initValue) 15 else initValue.toInt()
        val editText = minutePicker.editText
        setEditorActionListener(editText)
        setPositiveAction {
            // Committing the typed text first runs the editor listener, so a typed "3" becomes "5"
            // before buildResult reads the picker value.
            minutePicker.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
            val callback = this.getCallback()
            callback?.invoke(buildResult())
        }
        setNegativeAction {}
    }

    override fun buildResult(): CapabilityDialog2 {
        return CapabilityDialog2.CapabilitySelection(
            capabilityType,
            minutePicker.value.toString(),
            required,
            FadeItemType.FADE_DURATION,
        )
    }

    private fun isInvalid(str: String): Boolean {
        // Only the lower bound is checked: "" and "4" are invalid, while "5" and "60" are valid.
        // Non-numeric text makes toInt throw.
        return str.isEmpty() || (str.isNotEmpty() && str.toInt() < 5)
    }

    private fun setEditorActionListener(text: EditText) {
        text.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (isInvalid(v.text.toString())) {
                    ToastHelper.showToast(
                        activity,
                        text.context.getString(DialogStrings.sesl_number_picker_invalid_value_entered),
                        false,
                    )
                    v.text = "5"
                    v.clearFocus()
                }
            }
            // Returning false leaves the event unconsumed, so the picker's own handling of the
            // action still runs.
            false
        }
    }

    override fun onAttachedToWindow() {
        // The positive button is looked up here because the dialog creates its buttons when shown,
        // not during init.
        saveButton = getButton(DialogInterface.BUTTON_POSITIVE)
        textWatcher =
            object : InputWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    val isValid = !isInvalid(editable.toString())
                    saveButton.isClickable = isValid
                    saveButton.isEnabled = isValid
                }
            }
        minutePicker.editText.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        minutePicker.editText.removeTextChangedListener(textWatcher)
    }
}
