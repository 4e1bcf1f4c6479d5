/*
 * Provides a scrolling panel for picking one color temperature, or a start and end pair, each with
 * a gradient seek bar, a number field and a preview swatch. Callers set minTemp, maxTemp and the
 * starting temperatures, then call setup. Setup picks the mode, wires the listeners, writes the
 * range description and pushes the initial values. Seek bar moves go to updateStartValue or
 * updateEndValue, which keep bar, swatch, thumb tint and text in step and report through
 * enabledListener. The text fields get watcher and focus listener objects that receive this
 * picker.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.databinding.DataBindingUtil
import app.databinding.ColorTemperatureBase
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources

import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds

import java.text.NumberFormat
import java.util.ArrayList

import kotlin.math.ceil

import colorutil.TemperatureConverter

class ColorTemperaturePicker(
    context: Context,
    attrs: AttributeSet?,
) : ScrollView(context, attrs) {
    /**
     * The codes match setup's modeType check: 2 selects DUAL, and any other value selects SINGLE.
     */
    enum class Mode(
        val type: Int,
    ) {
        SINGLE(1),
        DUAL(2),
    }

    private val binding: ColorTemperatureBase
    /**
     * Filled by setup with the fields and bars active for the mode: one of each in SINGLE, two of
     * each in DUAL.
     */
    private val textFields = ArrayList<EditText>()
    private val seekBars = ArrayList<GradientSeekBar>()

    private lateinit var mode: Mode

    /**
     * Read by setup for the initial text and swatches, and rewritten by each seek bar change.
     */
    var startColorTemp = 3000
    var endColorTemp = 3000

    /**
     * When set, the next update call skips its setText, so a caller reacting to typed text does
     * not have it overwritten.
     */
    var ignoreStartTextUpdate = false
    var ignoreEndTextUpdate = false

    /**
     * Set these before setup, which copies them into the seek bar ranges and the description text.
     */
    var minTemp = 3000
    var maxTemp = 6000
    private var stepSize = 1
    /**
     * Invoked with true at the end of every start or end update.
     */
    var enabledListener: ((Boolean) -> Unit)? = null

    // View references
    private val startSeekBar: GradientSeekBar
    val startEditText: EditText
    private val startDrawable: GradientDrawable
    private val endSeekBar: GradientSeekBar
    val endEditText: EditText
    private val endDrawable: GradientDrawable

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, LayoutResources.color_temperature_layout, this, true)

        startSeekBar = binding.startSeekBar
        startEditText = binding.startEditText
        val drawableStart = binding.startPreviewImage.background
        // A background that is not a GradientDrawable gets a detached replacement, so later
        // setColor calls do not change anything on screen.
        startDrawable = (drawableStart as? GradientDrawable) ?: GradientDrawable()
        endSeekBar = binding.endSeekBar
        endEditText = binding.endEditText
        val drawableEnd = binding.endPreviewImage.background
        endDrawable = (drawableEnd as? GradientDrawable) ?: GradientDrawable()

        // Excludes this view and all of its children from autofill.
        setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
    }

    private fun setEditorActionListener(editText: EditText) {
        editText.setOnEditorActionListener(TemperatureEditorActionListener())
    }

    private fun setTextChangeListener(editText: EditText) {
        editText.addTextChangedListener(ColorTemperatureTextWatcher(editText, this))
    }

    /**
     * Uses the first configured locale, so 6000 is shown as 6,000 under US English.
     */
    fun formatTemperature(value: Int): String = NumberFormat.getNumberInstance(resources.configuration.locales[0]).format(value)

    fun setup(
        modeType: Int,
        step: Int,
    ) {
        mode = if (modeType == 2) Mode.DUAL else Mode.SINGLE
        stepSize = step

        // Initialize views and listeners
        when (mode) {
            Mode.SINGLE -> {
                setEditorActionListener(startEditText)
                startEditText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
                textFields.add(startEditText)
                seekBars.add(startSeekBar)
            }

            Mode.DUAL -> {
                // In DUAL, only the end field gets the editor action listener. In SINGLE, the
                // start field gets a Done key and no extract UI.
                setEditorActionListener(endEditText)
                binding.dualGroup.visibility = VISIBLE
                val startPointText = binding.startPointText
                // Ends the start label at the center guide and renames it as the start point.
                val layoutParams = startPointText.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.endToStart = binding.centerGuide.id
                startPointText.layoutParams = layoutParams
                startPointText.setText(StringResourceIds.color_temperature_start_point)
                textFields.add(startEditText)
                seekBars.add(startSeekBar)
                textFields.add(endEditText)
                seekBars.add(endSeekBar)
            }
        }

        val isDual = (mode == Mode.DUAL)
        val isSingleStep = (stepSize == 1)

        val minStr = formatTemperature(minTemp)
        val maxStr = formatTemperature(maxTemp)
        val stepStr = formatTemperature(stepSize)

        // Setup temperature range descriptions
        when {
            isDual && isSingleStep -> {
                binding.descriptionText.text = resources.getString(StringResourceIds.color_temperature_start_range, minStr, maxStr)
                binding.endPointText.text = resources.getString(StringResourceIds.color_temperature_end_range, minStr, maxStr)
            }

            isDual && !isSingleStep -> {
                binding.descriptionText.text =
                    resources.getString(StringResourceIds.color_temperature_start_range_interval, minStr, maxStr, stepStr)
                binding.endPointText.text =
                    resources.getString(StringResourceIds.color_temperature_end_range_interval, minStr, maxStr, stepStr)
            }

            !isDual && isSingleStep -> {
                binding.descriptionText.text = resources.getString(StringResourceIds.color_temperature_range, minStr, maxStr)
            }

            else -> {
                binding.descriptionText.text =
                    resources.getString(StringResourceIds.color_temperature_range_interval, minStr, maxStr, stepStr)
            }
        }

        // Setup first seekbar (start)
        startSeekBar.min = minTemp
        startSeekBar.max = maxTemp
        // Both bars span minTemp..maxTemp, with the start bar at minTemp and the end bar at
        // maxTemp. The update calls at the end of setup then move both to the stored temperatures.
        startSeekBar.progress = minTemp
        startSeekBar.updateColorTemperatureValues()
        // The bar's computed colors are copied into its gradient drawable, which then becomes the
        // progress drawable.
        val gradientColorsStart = startSeekBar.colors
        val gradDrawable = startSeekBar.gradientDrawable
        gradDrawable.colors = gradientColorsStart
        startSeekBar.progressDrawable = gradDrawable
        startSeekBar.invalidate()
        startSeekBar.setOnTouchListener(SeekBarTouchListener(0))

        // Each change stores the value and refreshes the swatch, thumb and text through
        // updateStartValue.
        startSeekBar.setSeekBarChangeListener {
            startColorTemp = it
            updateStartValue(startColorTemp)
        }

        // Setup second seekbar (end)
        val defMax = maxTemp
        endSeekBar.min = minTemp
        endSeekBar.max = defMax
        endSeekBar.progress = defMax
        endSeekBar.updateColorTemperatureValues()
        val gradientColorsEnd = endSeekBar.colors
        val gradDrawableEnd = endSeekBar.gradientDrawable
        gradDrawableEnd.colors = gradientColorsEnd
        endSeekBar.progressDrawable = gradDrawableEnd
        endSeekBar.invalidate()
        endSeekBar.setOnTouchListener(SeekBarTouchListener(0))
        endSeekBar.setSeekBarChangeListener {
            endColorTemp = it
            updateEndValue(endColorTemp)
        }

        // Set text change and focus listeners for text fields
        for (view in textFields) {
            // Only the fields active for the mode get a watcher and a focus listener.
            setTextChangeListener(view)
            view.onFocusChangeListener = ColorTemperatureFocusListener(view, this)
        }

        // Initialize start values
        val startTemp = startColorTemp
        // The swatch and text are filled from the stored value before the full update below.
        val startColor = TemperatureConverter.temperatureToColor(startTemp)
        startDrawable.setColor(startColor)
        startEditText.setText(startTemp.toString())

        if (mode == Mode.DUAL) {
            // Initialize end values
            val endTemp = endColorTemp
            val endColor = TemperatureConverter.temperatureToColor(endTemp)
            endDrawable.setColor(endColor)
            endEditText.setText(endTemp.toString())
        }

        // Runs for both ends even in SINGLE, so the end views are filled too and enabledListener
        // fires twice.
        updateStartValue(startColorTemp)
        updateEndValue(endColorTemp)
    }

    /**
     * Rounds up to the next step counted from minTemp and caps the result at maxTemp, while
     * stepSize 1 passes the value through. Example: min 3000, step 400, value 5900 gives offset
     * 7.25, ceil 8, 6200, capped to 6000. With step 100, 3050 becomes 3100.
     */
    fun snapToStep(value: Int): Int {
        var newValue = value
        if (stepSize != 1) {
            val offset = (value.toFloat() - minTemp) / stepSize
            val snappedValue = ceil(offset).toInt() * stepSize + minTemp
            newValue = if (snappedValue > maxTemp) maxTemp else snappedValue
        }

        return newValue
    }

    fun updateEndValue(value: Int) {
        val color = TemperatureConverter.temperatureToColor(value)
        endDrawable.setColor(color)
        endSeekBar.progress = value
        endSeekBar.setThumbTintList(ColorStateList.valueOf(color))
        // The text is skipped only when ignoreEndTextUpdate was set by the caller.
        if (!ignoreEndTextUpdate) {
            endEditText.setText(value.toString())
        }

        // Cleared on every call, so a skip covers just one update.
        ignoreEndTextUpdate = false
        enabledListener?.invoke(true)
    }

    fun updateStartValue(value: Int) {
        val color = TemperatureConverter.temperatureToColor(value)
        startDrawable.setColor(color)
        startSeekBar.progress = value
        startSeekBar.setThumbTintList(ColorStateList.valueOf(color))
        if (!ignoreStartTextUpdate) {
            startEditText.setText(value.toString())
        }

        // Cleared on every call, so a skip covers just one update.
        ignoreStartTextUpdate = false
        enabledListener?.invoke(true)
    }
}
