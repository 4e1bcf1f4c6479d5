/*
 * A whole-number entry dialog with plus, minus and save buttons whose enabled state and text
 * colour follow whether the typed value lies within minValue..maxValue. The constructor inflates
 * the layout, seeds the field and currentValue from initValue and sets plus and minus against the
 * bounds. onAttachedToWindow then fetches the dialog buttons, re-parses the field, attaches an
 * InputTextWatcher and runs updateButtons. updateButtons parses the text into currentValue and
 * applies the bounds rules. createContent reports currentValue as a SingleCapabilitySelection.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.app.Activity
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import app.databinding.RangeInputDialogBinding
import app.resources6.StringResourceIds2
import app.support.AppContextHolder

internal class RangeInputDialog(
    activity: Activity,
    title: String?,
    val capabilityType: CapabilityType,
    initValue: String,
    val minValue: Int,
    val maxValue: Int,
) : CapabilityDialog(activity) {
    companion object {
        /**
         * Index given to the plus button's ActionClickListener; the minus button's listener gets
         * 1.
         */
        const val INITIAL_INDEX: Int = 0
    }

    val valueEditText: EditText
    val addButton: ImageView
    val subtractButton: ImageView
    /**
     * Assigned only in onAttachedToWindow, so calling updateButtons earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var saveButton: Button

    // Values that cannot be parsed fall back to 1
    var currentValue: Int =
        try {
            // For example, "" or "3.5" gives 1, whether or not 1 lies between minValue and
            // maxValue.
            initValue.toInt()
        } catch (e: Throwable) {
            1
        }

    val textColorProvider: Lazy<AppContextHolder> = lazy(RangeInputTextColorProvider(activity))
    private val buttonEnabler: (List<View>, Boolean) -> Unit = RangeInputButtonEnabler(this)

    init {
        this.setTitle(title)

        // The message shows the allowed range, with minValue and maxValue as format arguments.
        this.setMessage(activity.getString(StringResourceIds.range_text, minValue, maxValue))

        val binding: RangeInputDialogBinding =
            DataBindingUtil.inflate(layoutInflater, LayoutResources.range_input_dialog_layout, null, false)
        setView(binding.root)

        valueEditText = binding.inputValue
        valueEditText.setText(initValue)

        addButton = binding.plusButton
        addButton.setOnClickListener(ActionClickListener(this, INITIAL_INDEX))

        // Only plus and minus are set here because saveButton is not assigned yet. For example,
        // initValue "10" with maxValue 10 disables plus.
        buttonEnabler(listOf(addButton), currentValue < maxValue)

        subtractButton = binding.minusButton
        subtractButton.setOnClickListener(ActionClickListener(this, 1))

        buttonEnabler(listOf(subtractButton), currentValue > minValue)

        RangeInputEditorCallback(this).run {
            // One RangeInputEditorCallback instance handles the positive button. Cancel uses
            // RangeInputNoOp.
            addPositiveButton(StringResourceIds2.done, this)
            addNegativeButton(android.R.string.cancel, RangeInputNoOp)
        }
    }

    override fun createContent(): Any {
        val resultValue: String = currentValue.toString()
        return SingleCapabilitySelection(capabilityType, resultValue, false)
    }

    override fun onAttachedToWindow() {
        saveButton = getButton(DialogInterface.BUTTON_POSITIVE)
        val cancelButton: Button = getButton(DialogInterface.BUTTON_NEGATIVE)

        val value: String = valueEditText.text.toString()
        // Re-parsed from the field rather than trusting the constructor value, with the same
        // fallback to 1.
        currentValue =
            try {
                value.toInt()
            } catch (e: Throwable) {
                1
            }

        // Added after saveButton is assigned, since updateButtons reads it.
        valueEditText.addTextChangedListener(InputTextWatcher(this, 1))

        valueEditText.requestFocus()
        val window: Window? = getWindow()
        window?.setSoftInputMode(5)

        updateButtons(currentValue.toString())
    }

    fun syncEditText() {
        val value: String = currentValue.toString()
        // setText notifies TextWatchers, such as the one added in onAttachedToWindow. The
        // selection then puts the cursor after the last digit.
        valueEditText.setText(value)
        valueEditText.setSelection(value.length)
    }

    fun updateButtons(input: String?) {
        // Empty text and the partial negatives "-" and "-0" disable all three buttons. They leave
        // currentValue and the text colour unchanged.
        if (input == null || input.length == 0 || TextUtils.equals(input, "-") || TextUtils.equals(input, "-0")) {
            buttonEnabler.invoke(listOf<View>(addButton, subtractButton, saveButton), false)
        } else {
            val value: Int =
                try {
                    // Unparsable text such as "1.5" or a number past Int range only disables save
                    // and shows the error colour. It leaves currentValue and the plus and minus
                    // states as they were.
                    input.toInt()
                } catch (e: Throwable) {
                    buttonEnabler.invoke(listOf<View>(saveButton), false)
                    valueEditText.setTextColor(
                        ContextCompat.getColor(
                            textColorProvider.value.context,
                            ColorResources.number_picker_default_dialog_edittext_error_text_color,
                        ),
                    )
                    return
                }

            currentValue = value
            // With min 1 and max 10: 5 enables all three, 1 enables only plus, and 10 enables only
            // minus. If minValue equals maxValue, the value matches the minValue branch, so plus
            // stays enabled.
            if (currentValue >= minValue && currentValue <= maxValue) {
                if (currentValue > minValue && currentValue < maxValue) {
                    buttonEnabler.invoke(listOf<View>(addButton, subtractButton, saveButton), true)
                } else if (currentValue == minValue) {
                    buttonEnabler.invoke(listOf(addButton), true)
                    buttonEnabler.invoke(listOf(subtractButton), false)
                } else if (currentValue == maxValue) {
                    buttonEnabler.invoke(listOf(addButton), false)
                    buttonEnabler.invoke(listOf(subtractButton), true)
                }

                // Save is enabled for every in-range value, including either bound.
                buttonEnabler.invoke(listOf(saveButton), true)
                valueEditText.setTextColor(
                    ContextCompat.getColor(
                        textColorProvider.value.context,
                        ColorResources.common_color_text,
                    ),
                )
            } else {
                // Out of range: above max leaves only minus enabled, and below min leaves only
                // plus. For example, 0 with min 1 enables plus, and save is disabled in both
                // cases.
                if (currentValue > maxValue) {
                    buttonEnabler.invoke(listOf(addButton), false)
                    buttonEnabler.invoke(listOf(subtractButton), true)
                } else {
                    buttonEnabler.invoke(listOf(addButton), true)
                    buttonEnabler.invoke(listOf(subtractButton), false)
                }

                buttonEnabler.invoke(listOf(saveButton), false)

                valueEditText.setTextColor(
                    ContextCompat.getColor(
                        textColorProvider.value.context,
                        ColorResources.number_picker_default_dialog_edittext_error_text_color,
                    ),
                )
            }
        }
    }
}
