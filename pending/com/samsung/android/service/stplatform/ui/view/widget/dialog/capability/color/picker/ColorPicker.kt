/*
 * Lets the user pick a fully bright color by hue and saturation, either by touching a spectrum
 * view or by typing percentages into two text fields, and shows the result on a preview swatch.
 * One PickedColor instance is the shared state. The spectrum listener and the text watchers each
 * write into it and then push it out to the other views. The updating flag marks writes made by
 * the spectrum listener, so the field watchers skip them instead of echoing rounded text back.
 * Callers set a color through setHueSaturation, or write picked directly and call refresh.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.color.picker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ScrollView
import databinding.ColorPickerViewBinding
import kotlin.math.roundToInt
import util.ColorFormatter

class ColorPicker : ScrollView {

    /**
     * Backs pickedColor and holds the hue and saturation behind the swatch, the spectrum selection
     * and the fields.
     */
    private val picked = PickedColor()
    private lateinit var binding: ColorPickerViewBinding
    private val swatch: GradientDrawable
    private val spectrumView: ColorSpectrumView
    private val hueEditText: EditText
    private val saturationEditText: EditText

    internal val pickedColor: PickedColor
        get() = picked

    /**
     * Keeps HSV with value fixed at 1, so only hue and saturation vary; color stays 0 until the
     * first setHueSaturation call and is recomputed only there.
     */
    class PickedColor {

        private val hsv = FloatArray(3)
        var color: Int = 0
            private set

        fun setHueSaturation(hue: Float, saturation: Float) {
            hsv[0] = hue
            hsv[1] = saturation
            hsv[2] = 1f
            color = Color.HSVToColor(hsv)
        }

        val hue: Float get() = hsv[0]

        val saturation: Float get() = hsv[1]

        /**
         * Returns the backing array itself, so writes through it change hue or saturation without
         * recomputing color.
         */
        internal val hsvArray: FloatArray get() = hsv

        override fun toString(): String =
            "hue = $hue saturation = $saturation color = ${ColorFormatter.format(color)}"
    }

    var editTexts = ArrayList<EditText>()

    /**
     * True only while the spectrum listener runs; onTextChanged returns early while it is set.
     */
    private var updating = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ColorPickerViewBinding.inflate(LayoutInflater.from(context), this, true)
        swatch = binding.colorPreviewView.background as GradientDrawable
        spectrumView = binding.commonColorPickerView
        hueEditText = binding.commonColorHueEditText
        saturationEditText = binding.commonColorSaturationEditText

        importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS

        applyColorToBackground()
        setupSpectrumListener()
        setupEditTexts()
        refreshViews()
    }

    private fun applyColorToBackground() {
        swatch.setColor(picked.color)
    }

    private fun setupSpectrumListener() {
        spectrumView.setOnSpectrumColorChangedListener { h, s ->
            updating = true
            picked.setHueSaturation(h, s)
            refreshViews()
            updateEditTexts(h, s)
            updating = false
        }
    }

    private fun setupEditTexts() {
        editTexts.add(hueEditText)
        editTexts.add(saturationEditText)

        setupTextWatchers()

        // Done on the keyboard clears focus; returning false lets the default Done handling still
        // run.
        saturationEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saturationEditText.clearFocus()
            }
            false
        }
    }

    /**
     * Re-pushes the current picked values to the spectrum and swatch, for when picked was written
     * directly.
     */
    internal fun refresh() {
        swatch.setColor(picked.color)
        setHueSaturation(picked.hue, picked.saturation)
    }

    fun setHueSaturation(hue: Float, saturation: Float) {
        picked.setHueSaturation(hue, saturation)
        spectrumView.setSelectedHueSaturation(hue, saturation)
        spectrumView.setSelectedColor(picked.color)
        swatch.setColor(picked.color)
    }

    /**
     * Trimmed text of a field just before its latest change, shared by the watchers of both
     * fields.
     */
    private var lastText = ""

    private fun setupTextWatchers() {
        lastText = ""

        for (editText in editTexts) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    lastText = s.toString().trim()
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (updating) return
                    val text = s.toString()
                    // The setText inside clampEditText re-enters this watcher, and the recursion
                    // stops once the rewritten text equals the text it replaced. For example,
                    // "007" is rewritten as "7", then "7" is written over "7" and the chain stops.
                    if (text != lastText && text.trim().isNotEmpty()) {
                        clampEditText(editText)
                        applyEditTexts()
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    val value = parseIntOrDefault(s.toString(), 0)
                    // Values above 100 are capped, and that setText runs the watchers again; the
                    // cursor is moved to the end so typing continues after the digits.
                    if (value > 100) editText.setText("100")
                    editText.setSelection(editText.text.length)
                }
            })

            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) editText.selectAll()
            }
        }
    }

    private fun parseIntOrDefault(text: String, default: Int): Int {
        return runCatching { text.toInt() }.getOrDefault(default)
    }

    private fun applyEditTexts() {
        // An empty field keeps the current value, and text that does not parse counts as 0. For
        // example, hue 50 and saturation 75 give 180 degrees and 0.75.
        val hueNew = if (hueEditText.text.isEmpty()) {
            picked.hue
        } else {
            val v = parseIntOrDefault(hueEditText.text.toString().trim(), 0)
            // Hue is entered as a percentage of the full 360 degree circle
            v.toFloat() * 3.6f
        }

        val saturationNew = if (saturationEditText.text.isEmpty()) {
            picked.saturation
        } else {
            val v = parseIntOrDefault(saturationEditText.text.toString().trim(), 0)
            v.toFloat() / 100f
        }

        picked.setHueSaturation(hueNew, saturationNew)
        spectrumView.setSelectedHueSaturation(picked.hue, picked.saturation)
        spectrumView.setSelectedColor(picked.color)
        swatch.setColor(picked.color)
    }

    /**
     * Rewrites the field as its parsed integer, so " 42" becomes "42" and unparsable text becomes
     * "0"; the range is not limited here, since afterTextChanged caps at 100.
     */
    private fun clampEditText(editText: EditText) {
        val clampedValue = parseIntOrDefault(editText.text.toString().trim(), 0).toString()
        editText.setText(clampedValue)
    }

    fun refreshViews() {
        swatch.setColor(picked.color)
        spectrumView.setSelectedColor(picked.color)
        spectrumView.setSelectedHueSaturation(picked.hue, picked.saturation)
    }

    /**
     * Outside the spectrum listener, each setText runs the text watchers when the shown value
     * changes, which feeds the rounded percentage back into picked. A hue of 200 degrees shows as
     * 56 and is read back as 201.6.
     */
    fun updateEditTexts(hue: Float, saturation: Float) {
        // Converts degrees and fraction into the percentages the fields show: 180 degrees and 0.5
        // become 50 and 50.
        val ha = (hue / 360f) * 100f
        val sa = saturation * 100f

        hueEditText.setText(ha.roundToInt().toString())
        saturationEditText.setText(sa.roundToInt().toString())
    }

    companion object
}
