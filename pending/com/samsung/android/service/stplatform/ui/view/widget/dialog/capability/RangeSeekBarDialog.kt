/*
 * Shows a dialog with two sliders for choosing a start and an end value inside a numeric range,
 * and passes the chosen pair to onConfirm as a range selection. Each slider stores an integer
 * progress count, and progressToValue and valueToProgress convert between that count and a value
 * using the range minimum and the step. The constructor inflates the layout and registers the
 * buttons, while onAttachedToWindow fetches the positive button and builds the sliders. Every
 * slider move refreshes the slider's label and thumb colour, then runs validation, which enables
 * or disables the positive button. Tapping a slider opens an input dialog, and the value confirmed
 * there moves that slider.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import androidx.core.view.o0_2
import androidx.databinding.DataBindingUtil
import bounds.ValueRange
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import databinding.RangeSeekBarDialogBinding
import databinding.SliderBinding
import dialog.setNegativeButton
import dialog.setPositiveButton
import dialog.showDialog
import graphics.ColorMixer
import app.logging.Logger
import res.Colors
import res.DialogStrings
import res.Drawables
import res.Layouts
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * startBeforeEnd sets which ordering validateInput accepts. useGradient selects the drawables and
 * the pair of colours the thumb is blended between. defaultStart and defaultEnd set the initial
 * positions of the first and second slider.
 */
class RangeSeekBarDialog(
    private val activity: Activity,
    private val title: String,
    private val capabilityType: CapabilityType,
    private val isInteger: Boolean,
    private val defaultStart: Double?,
    private val defaultEnd: Double? = null,
    private val range: ValueRange? = null,
    private val unit: String,
    private val step: Double = 1.0,
    private val startBeforeEnd: Boolean,
    private val useGradient: Boolean = true
) : CapabilityDialog(activity) {

    /**
     * Inflated in init and holds both slider bindings, which setupSliders later copies into
     * firstSlider and secondSlider.
     */
    private val layoutBinding: RangeSeekBarDialogBinding

    private var startValue : Double? = null
    private var endValue: Double? = null
    /**
     * Assigned only in setupSliders, so calling getInputResult before onAttachedToWindow throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firstSlider: SliderBinding
    private lateinit var secondSlider:  SliderBinding
    /**
     * Computed once at construction, so the slider maximum and every value conversion share one
     * minimum.
     */
    private val rangeBounds : Pair<Number, Number> = getRangeOrDefault(range)
    /**
     * Seek listeners and updateViews use this button, so it must be assigned before either of them
     * runs.
     */
    private lateinit var doneButton: Button

    init {
        Logger.v("init")
        setTitle(title)
        setDescription(context.getString(DialogStrings.range_seekbar_description))
        layoutBinding = DataBindingUtil.inflate(layoutInflater, Layouts.range_seekbar_dialog, null, false)
        setContentLayout(layoutBinding.root)

        // The slider positions are read when the button is clicked, not when the dialog is built.
        setPositiveButton {
            onConfirm?.invoke(getInputResult())
        }
        setNegativeButton {
        }
    }

    override fun getInputResult(): CapabilitySelection {
        // toInt drops any fraction of the bound, so a minimum of 2.5 would be converted as 2.
        val minStart = getRangeOrDefault(range).first.toInt()

        val start = progressToValue(firstSlider.seekBar.progress, step, minStart)
        val end = progressToValue(secondSlider.seekBar.progress, step, minStart)

        // step % 1 is non-zero only for a fractional step. With a whole step, 12.0 is sent as
        // "12".
        val startText = if (step % 1 != 0.0) start.toString() else start.toInt().toString()
        val endText = if (step % 1 != 0.0) end.toString() else end.toInt().toString()


        // The smaller value is always sent as start, whatever startBeforeEnd is. A whole step sends
        // whole numbers; with step 0.5 and min 10, progress 5 gives 12.5 and is sent as "12.5".
        return CapabilitySelection.Range(capabilityType,if(start < end) startText else endText, if (end > start) endText else startText, isInteger)
    }

    /**
     * For example, progress 3 with step 2 and minimum 0 gives 6.0.
     */
    private fun progressToValue(p: Int, step: Double, min: Int): Double = p * step + min

    /**
     * The division is truncated, so with minimum 10 and step 2 the value 13 gives 1.5, then 1, and
     * reads back as 11.
     */
    private fun valueToProgress(value: Double, minStart: Int, step: Double): Int = ((value - minStart) / step).toInt()

    /**
     * The first id is the progress drawable and the second is the thumb drawable.
     */
    private fun getProgressColors(useGradient: Boolean): Pair<Int, Int> {
        return if (useGradient)
            Pair(
                Drawables.seekbar_progress_gradient,
                Drawables.seekbar_thumb_grey
            )
        else
        Pair(
            Drawables.seekbar_progress_solid, Drawables.seekbar_thumb_blue
        )
    }

    /**
     * A null or empty range falls back to 0 to 100.
     */
    private fun getRangeOrDefault(range: ValueRange?): Pair<Number,Number>{
        return if (range == null || range.isEmpty()) 0 to 100 else range.start to range.end
    }


    /**
     * These are the endpoints for the thumb blend. Without a gradient both are the same colour, so
     * the thumb colour stays fixed.
     */
    private fun getTrackColors(useGradient: Boolean): Pair<Int, Int> {
        val (startColor, endColor) = if (useGradient)
            Pair(
                Colors.default_seek_bar_progress_start_color,
                Colors.default_seek_bar_progress_end_color
            )
        else
            Pair(
                Colors.common_color_primary,
                Colors.common_color_primary
                )
        return Pair(
            startColor,
            endColor
        )
    }

    /**
     * INVISIBLE keeps the warning's layout space, so hiding it does not shift the slider.
     */
    private fun clearError(slider: SliderBinding) {
        slider.warningMessageView.visibility = View.INVISIBLE
        slider.headerText.setTextColor(activity.getColor(Colors.common_color_primary_dark_text))
        slider.seekBarText.setTextColor(activity.getColor(Colors.common_color_text))
    }

    /**
     * This runs after setupSliders, because validateInput parses the labels that setupSlider
     * writes.
     */
    private fun updateViews() {
        setSliderVisibility(layoutBinding.firstSlider, View.VISIBLE)
        setSliderVisibility(layoutBinding.secondSlider, View.VISIBLE)

        val allGood = validateInput()
        doneButton.isEnabled = allGood
        doneButton.setViewEnabledAlpha(allGood)

        layoutBinding.firstSlider.headerText.text = activity.getString(DialogStrings.range_seekbar_header_start)
        layoutBinding.secondSlider.headerText.text = activity.getString(DialogStrings.range_seekbar_header_end)

    }

    private fun setupSlider(sliderViewBinding: SliderBinding, initialValue: Double?, isFirstSlider: Boolean) {
        val seekBar = sliderViewBinding.seekBar
        val inputText = sliderViewBinding.seekBarText
        val inputTextMeasure = sliderViewBinding.seekBarUnitText
        o0_2.E0(seekBar, " ")
        // A range of 0 to 100 with step 0.5 gives a maximum of 200 steps.
        seekBar.max = ((rangeBounds.second.toInt() - rangeBounds.first.toInt()) / step).toInt()

        inputTextMeasure.text = unit

        // Labels are formatted with the first system locale.
        val locale = Resources.getSystem().configuration.locales[0]
        val numberFormat = NumberFormat.getNumberInstance(locale)
        // A fractional step forces at least one fraction digit, so 12 is shown as "12.0" next to
        // 12.5.
        if (step % 1 != 0.0) {
            numberFormat.minimumFractionDigits = 1
        }

        // A null initial value puts the slider at the range minimum.
        val actualSeekBarProgress = if (initialValue != null) valueToProgress(initialValue, rangeBounds.first.toInt(), step) else 0
        seekBar.progress = actualSeekBarProgress
        // The label is set here directly because the change listener is only attached at the end
        // of this method.
        inputText.text = numberFormat.format(seekBar.progress * step + rangeBounds.first.toDouble())

        val pair  = getProgressColors(useGradient)
        val progressDrawable = pair.first
        val thumbDrawable = pair.second

        val pair2 = getTrackColors(useGradient)
        val trackStartColor = pair2.first
        val trackEndColor = pair2.second

        seekBar.progressDrawable = getDrawable(progressDrawable)
        seekBar.thumb = getDrawable(thumbDrawable)

        // The blend fraction is progress divided by max, so progress 50 of 100 gives the colour
        // halfway between the two track colours.
        updateThumbColor(activity, seekBar, trackStartColor, trackEndColor, seekBar.progress.toFloat(), seekBar.max.toFloat())

        sliderViewBinding.actualSeekbar.setOnClickListener { view -> onOpenInputClick(seekBar, view) }
        // The listener is attached after the initial progress is set, so setup itself does not run
        // validation.
        attachSeekListener(sliderViewBinding, numberFormat, isFirstSlider, Pair(trackStartColor,trackEndColor))

    }

    private fun onOpenInputClick(seekBar: SeekBar, view: View) {
        // The input dialog is prefilled with the current value truncated to a whole number, so
        // 12.5 appears as "12". The confirmed selection is cast to CapabilitySelection.Value and
        // moved back into progress. Setting progress fires onProgressChanged, which refreshes the
        // label, the thumb colour and the validation.
        val dialogStrings = RangeInputDialog(activity, title, capabilityType, progressToValue(seekBar.progress, step, rangeBounds.first.toInt()).toInt().toString())
            .setOnConfirm { capabilitySelection: CapabilitySelection ->
                seekBar.progress = valueToProgress((capabilitySelection as CapabilitySelection.Value).value.toDouble(),
                    rangeBounds.first.toInt(), step)
            }
        dialogStrings.showDialog(true)
    }

    /**
     * The header visibility is set separately from the root.
     */
    private fun setSliderVisibility(slider: SliderBinding, visibility: Int) {
        slider.root.visibility = visibility
        slider.headerText.visibility = visibility
    }

    private fun setupSliders() {
        firstSlider = layoutBinding.firstSlider
        setupSlider(firstSlider, defaultStart, true)

        secondSlider = layoutBinding.secondSlider
        setupSlider(secondSlider, defaultEnd, false)
    }

    fun updateThumbColor(context: Context, seekBar: SeekBar, trackStartColor: Int, trackEndColor: Int,
                                 progress: Float, max: Float) {
        val color = ColorMixer.blend(context.getColor(trackStartColor), context.getColor(trackEndColor),
            progress / max)
        seekBar.thumb.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
    }

    private fun attachSeekListener(sliderViewBinding: SliderBinding, formatter: NumberFormat, isFirstSlider: Boolean,
                                   colors: Pair<Int, Int>) {
        val seekBar = sliderViewBinding.seekBar
        val inputText = sliderViewBinding.seekBarText
        val inputTextMeasure = sliderViewBinding.seekBarUnitText

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // This reads seekBar.progress rather than the progress argument, and the two hold
                // the same value here.
                val value = progressToValue(seekBar.progress, step, rangeBounds.first.toInt())
                updateThumbColor(activity, seekBar, colors.first, colors.second, seekBar.progress.toFloat(), seekBar.max.toFloat())

                inputText.text = formatter.format(value)

                // The announced text joins the formatted value and the unit, for example "12.5"
                // and the unit text.
                sliderViewBinding.actualSeekbar.contentDescription = String.format("%s %s", inputText.text, inputTextMeasure.text)

                // Validation runs after the label update because validateInput parses the labels
                // and not the progress.
                val allGood = validateInput()

                // Both values are re-read from the sliders whichever one moved, so they always
                // reflect the current pair.
                if (isFirstSlider) {
                    startValue = value
                    endValue = progressToValue(layoutBinding.secondSlider.seekBar.progress, step, rangeBounds.first.toInt())
                } else {
                    startValue = progressToValue(layoutBinding.firstSlider.seekBar.progress, step, rangeBounds.first.toInt())
                    endValue = value
                }

                doneButton.isEnabled = allGood
                doneButton.setViewEnabledAlpha(allGood)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * A disabled button is drawn at 40% opacity.
     */
    fun View.setViewEnabledAlpha(enabled: Boolean) {
        alpha = if (enabled) 1.0f else 0.4f
    }

    /**
     * Only the header turns red. The value text keeps its colour until clearError resets it.
     */
    private fun showError(slider: SliderBinding, errorMessage: String) {
        slider.warningMessageView.text = errorMessage
        slider.warningMessageView.visibility = View.VISIBLE
        slider.headerText.setTextColor(activity.getColor(Colors.common_color_functional_red_text))
    }

    /**
     * The check works on the displayed text, so it depends on the labels having been formatted
     * first.
     */
    private fun validateInput() : Boolean{
        val startCantBeHigherError = activity.getString(DialogStrings.range_seekbar_start_cant_be_higher_than_end)
        val startCantBeLowerError = activity.getString(DialogStrings.range_seekbar_start_cant_be_lower_than_end)
        val startEndCantBeTheSameError = activity.getString(DialogStrings.range_seekbar_start_end_cant_be_the_same)

        // Uses the default locale's symbols to remove grouping separators and turn the decimal
        // separator into '.', so "1,234.5" becomes "1234.5".
        val str1 = layoutBinding.firstSlider.seekBarText.text?.toString()?.replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")?.replace(DecimalFormatSymbols.getInstance().decimalSeparator, '.')
        val str2 = layoutBinding.secondSlider.seekBarText.text?.toString()?.replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")?.replace(DecimalFormatSymbols.getInstance().decimalSeparator, '.')

        val value1 = str1?.toDoubleOrNull()
        val value2 = str2?.toDoubleOrNull()

        // With startBeforeEnd true, 30 and 20 flag only the first slider. Equal values flag both
        // sliders. If either label fails to parse, no error is shown.
        val (firstError, secondError) = when {
            value1 != null && value2 != null -> when {
                startBeforeEnd && value1 > value2 -> Pair(startCantBeHigherError, "")
                !startBeforeEnd && value1 < value2 -> Pair(startCantBeLowerError, "")
                value1 == value2 -> Pair(startEndCantBeTheSameError, startEndCantBeTheSameError)
                else -> Pair("", "")
            }
            else -> Pair("", "")
        }

        if (firstError.isNotEmpty()) showError(layoutBinding.firstSlider, firstError)
        else clearError(layoutBinding.firstSlider)

        if (secondError.isNotEmpty()) showError(layoutBinding.secondSlider, secondError)
        else clearError(layoutBinding.secondSlider)

        // The button is enabled only when neither slider has a message.
        return firstError.isEmpty() && secondError.isEmpty()
    }

    /**
     * The positive button is fetched first because updateViews uses it. setupSliders must run
     * before updateViews so the labels exist when they are validated.
     */
    override fun onAttachedToWindow() {
        Logger.v("onAttachedToWindow")
        doneButton = getButton(DialogInterface.BUTTON_POSITIVE)
        setupSliders()
        updateViews()
    }
}
