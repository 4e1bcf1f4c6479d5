/*
 * Edits a colour through a spectrum view and two numeric fields, all kept in step with one shared
 * HsvColor that holds hue and saturation. A touch on the spectrum writes the colour, then
 * syncColors repaints the preview and cursor, then updateTextFields rewrites the fields. Typing in
 * a field goes the other way through ColorPickerTextWatcher, which reads the fields and flags
 * declared here. The inflated layout must supply a GradientDrawable background for the preview;
 * otherwise the casts fail.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources as LayoutIds
import app.databinding.ColorPickerDialogBinding
import kotlin.math.roundToInt

class ColorPicker(
    context: Context,
    attrs: AttributeSet?
) : ScrollView(context, attrs) {

    internal val pickedColor = HsvColor()
    internal val previewImage: Drawable
    internal val spectrumView: ColorSpectrumView
    internal val hueEditText: EditText
    internal val saturationEditText: EditText
    /**
     * Trimmed text of a field just before its latest edit. The watcher on either field writes it,
     * so both fields share this one value.
     */
    internal var lastText: String
    /**
     * True only while updateTextFields writes the fields, so that the watchers' onTextChanged
     * ignores those edits made by code.
     */
    internal var updating = false

    init {
        val editableList = ArrayList<EditText>()
        val layoutInflater = LayoutInflater.from(context)
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            LayoutIds.color_picker_layout,
            this,
            true
        )
        val pickerDialogBinding = dataBinding as ColorPickerDialogBinding
        val imageView = pickerDialogBinding.previewImage
        previewImage = imageView.background
        spectrumView = pickerDialogBinding.spectrumView
        hueEditText = pickerDialogBinding.hexInput
        saturationEditText = pickerDialogBinding.valueInput
        importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        (previewImage as GradientDrawable).setColor(pickedColor.color)
        spectrumView.setOnSpectrumColorChangedListener { h, s ->
            pickedColor.setHueSaturation(h, s)
            syncColors()
            updateTextFields(h, s)
        }
        editableList.add(hueEditText)
        editableList.add(saturationEditText)
        lastText = ""
        for (editable in editableList) {
            editable.addTextChangedListener(ColorPickerTextWatcher(this, editable))
            editable.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // On gaining focus the caret moves after the last character, so typing adds to
                    // the end of the shown number.
                    editable.setSelection(editable.text.length)
                }
            }
        }
        saturationEditText.setOnEditorActionListener(ColorPickerEditorListener(this))
        // Paints the preview and cursor from the default HsvColor; ColorPickerDialog sets its own
        // colour afterwards and paints them again.
        syncColors()
    }

    /**
     * Yields 0 for any text that is not a plain base-10 integer, including an empty string or a
     * number too large for Int; "-5" yields -5.
     */
    fun parseIntOrZero(text: String): Int {
        return runCatching { text.toInt() }.getOrDefault(0)
    }

    fun syncColors() {
        (previewImage as GradientDrawable).setColor(pickedColor.color)
        spectrumView.getCursorPaint().setColor(pickedColor.color)
        spectrumView.updateCursorPosition(pickedColor.hsv[0], pickedColor.hsv[1])
    }

    /**
     * Fields show percentages. Hue 180° shows "50" and saturation 0.25 shows "25". roundToInt
     * throws on NaN, and then the raw float text is shown instead. The text watchers skip these
     * writes, so the rounded percentages do not replace the picked colour.
     */
    internal fun updateTextFields(hue: Float, saturation: Float) {
        updating = true
        val text1 = try {
            (hue / 360.0f * 100).roundToInt()
        } catch (e: Throwable) {
            hue
        }.toString()
        hueEditText.setText(text1)
        val text2 = try {
            (100 * saturation).roundToInt()
        } catch (e: Throwable) {
            saturation
        }.toString()
        saturationEditText.setText(text2)
        // The flag is cleared again so that later keystrokes reach the colour update in the
        // watcher. afterTextChanged does not check this flag, so it still clamps these writes.
        updating = false
    }
}
