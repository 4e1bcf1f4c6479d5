/*
 * Shows a dialog for entering an integer capability value between minValue and maxValue, either
 * typed into a field or stepped with plus and minus icons. The constructor inflates the layout and
 * wires the steppers. onAttachedToWindow then fetches the dialog's positive and negative buttons,
 * attaches a text watcher and runs the first check. Every edit, typed or stepped, goes through
 * applyInput, which parses the text into currentValue and uses buttonEnabler to tint and enable
 * the steppers and the save button. Saving passes currentValue to saveListener as a
 * CapabilitySelection.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability

import android.app.Activity
import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.viewmodel.data.SeekBarType
import databinding.RangeInputDialogLayoutBinding
import dialog.setNegativeButton
import dialog.setPositiveButton
import res.R
import util.ColorResolver
import util.NumberParser

/**
 * minValue and maxValue default to the bounds of the SeekBarType derived from capabilityType, and
 * both bounds count as valid values.
 */
internal class RangeInputDialog(
    activity: Activity,
    title: String,
    private val capabilityType: CapabilityType,
    private val initValue: String,
    private val minValue: Int = SeekBarType.fromCapabilityType(capabilityType).minimumValue,
    private val maxValue: Int = SeekBarType.fromCapabilityType(capabilityType).maximumValue,
) : CapabilityDialog(activity) {
    private lateinit var valueEditText: EditText
    private lateinit var addButton: ImageView
    private lateinit var subtractButton: ImageView
    private lateinit var saveButton: Button
    private lateinit var cancelButton: Button
    /**
     * Holds the latest parsed input, which may lie outside the range while the user types; it is
     * parsed again from the field on attach.
     */
    private var currentValue: Int = NumberParser.parseInt(initValue, 1)
    /**
     * Built lazily, so the ColorResolver is created on the first tint or text color request.
     */
    private val textColorProvider =
        lazy {
            ColorResolver(activity)
        }

    // Tints and enables or disables the given views together
    private val buttonEnabler: (List<View>, Boolean) -> Unit =
        { views, enabled ->
            val color = getColorResolver().getColor(if (enabled) R.color.common_color_text else R.color.common_list_sub_text)
            views.forEach { view ->
                when (view) {
                    is ImageView -> view.setColorFilter(color)
                    is Button -> view.setTextColor(color)
                }

                // Disabling also blocks clicks, so a stepper switched off at a bound does nothing
                // when tapped.
                view.isEnabled = enabled
                view.isClickable = enabled
            }
        }

    init {
        val layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.range_input_dialog_layout, null, false) as RangeInputDialogLayoutBinding
        setTitle(title)
        setView(layoutBinding.root)
        setMessage(activity.getString(R.string.range_text, minValue, maxValue))
        // bindLayout runs before the window exists, so it sets up only the steppers; saveButton is
        // assigned later, in onAttachedToWindow.
        bindLayout(layoutBinding)

        // The done action is delivered to the field before currentValue is wrapped and handed to
        // saveListener.
        setPositiveButton(
            onClick = {
                valueEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
                saveListener?.invoke(inputResult)
            },
        )
        setNegativeButton(
            onClick = {
            },
        )
    }

    /**
     * Reports currentValue as text; when the input is out of range or not a valid number, the save
     * button has already been disabled.
     */
    override val inputResult: CapabilityDialog2
        get() = CapabilityDialog2.CapabilitySelection(capabilityType, currentValue.toString(), false)

    private fun getColorResolver(): ColorResolver = textColorProvider.value

    private fun increment() {
        // Stops at the upper bound: with range 0..10, a value of 9 steps to 10, and a further tap
        // returns early.
        if (currentValue == maxValue) return
        currentValue++
        refreshValueText()
    }

    private fun decrement() {
        if (currentValue == minValue) return
        currentValue--
        refreshValueText()
    }

    /*
     * View Initialization
     * */
    override fun onAttachedToWindow() {
        saveButton = getButton(DialogInterface.BUTTON_POSITIVE)
        cancelButton = getButton(DialogInterface.BUTTON_NEGATIVE)
        currentValue = NumberParser.parseInt(valueEditText.text.toString(), 1)

        // The watcher is added only after saveButton is assigned, because applyInput tints it; the
        // earlier setText of initValue in bindLayout therefore triggers no check.
        valueEditText.addTextChangedListener(
            object : InputWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    applyInput(editable.toString())
                }
            },
        )
        valueEditText.requestFocus()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Runs the first check so the buttons and text color match the starting value.
        applyInput(currentValue.toString())
    }

    private fun bindLayout(layoutBinding: RangeInputDialogLayoutBinding) {
        valueEditText = layoutBinding.inputValue
        valueEditText.setText(initValue)

        addButton = layoutBinding.plusButton
        addButton.setOnClickListener {
            increment()
        }
        buttonEnabler(listOf(addButton), currentValue < maxValue)

        subtractButton = layoutBinding.minusButton
        subtractButton.setOnClickListener {
            decrement()
        }
        buttonEnabler(listOf(subtractButton), currentValue > minValue)
    }

    /**
     * A lone "-" or "-0" is a negative number still being typed; such text leaves currentValue
     * unchanged and makes applyInput disable all three buttons.
     */
    private fun isValidNumber(s: String?): Boolean = !s.isNullOrEmpty() && !TextUtils.equals(s, "-") && !TextUtils.equals(s, "-0")

    private fun refreshValueText() {
        val text = currentValue.toString()
        // Once the watcher is attached, this setText fires afterTextChanged, so applyInput
        // re-evaluates the buttons for the stepped value.
        valueEditText.setText(text)
        valueEditText.setSelection(text.length) // Set cursor position
    }

    private fun showInvalidState() {
        // Out of range, only the stepper pointing back toward the range stays enabled: with range
        // 0..10 and input 12, plus is disabled and minus enabled, and one tap gives 11, which is
        // still out of range.
        if (currentValue > maxValue) {
            buttonEnabler(listOf(addButton), false)
            buttonEnabler(listOf(subtractButton), true)
        } else {
            buttonEnabler(listOf(addButton), true)
            buttonEnabler(listOf(subtractButton), false)
        }
        buttonEnabler(listOf(saveButton), false)
        valueEditText.setTextColor(
            getColorResolver().getColor(R.color.number_picker_default_dialog_edittext_error_text_color),
        )
    }

    private fun showValidState() {
        // Inside the range both steppers work; at a bound, the stepper that would leave the range
        // is disabled.
        if (currentValue > minValue && currentValue < maxValue) {
            buttonEnabler(listOf(addButton, subtractButton, saveButton), true)
        } else if (currentValue == minValue) {
            buttonEnabler(listOf(addButton), true)
            buttonEnabler(listOf(subtractButton), false)
        } else if (currentValue == maxValue) {
            buttonEnabler(listOf(addButton), false)
            buttonEnabler(listOf(subtractButton), true)
        }
        buttonEnabler(listOf(saveButton), true)
        valueEditText.setTextColor(getColorResolver().getColor(R.color.common_color_text))
    }

    private fun applyInput(s: String) {
        if (!isValidNumber(s)) {
            buttonEnabler(listOf(addButton, subtractButton, saveButton), false)
            return
        }
        currentValue = NumberParser.parseInt(s, 1)
        if (currentValue < minValue || currentValue > maxValue) {
            showInvalidState()
        } else {
            showValidState()
        }
    }
}
