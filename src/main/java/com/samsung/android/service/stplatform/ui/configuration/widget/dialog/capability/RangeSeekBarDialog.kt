/*
 * Shows a dialog with two seek bars that pick the start and the end of a numeric range, checks
 * their order as they move, and turns the final positions into a range selection. Each slider maps
 * an integer progress to bounds.first + progress × step and shows that value formatted. Every move
 * re-runs validateRange, which writes error text and label colours and decides whether Done is
 * enabled. Views are inflated in init, but the sliders and doneButton are wired only in
 * onAttachedToWindow, so those lateinit fields must not be read before the dialog is attached.
 * createContent reads both progresses back and returns the smaller value as start.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.app.Activity
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.core.graphics.ColorUtils
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationDrawableIds
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.SeekBarType
import app.databinding.RangeSeekBarBase
import app.databinding.SeekBarLayoutBinding
import app.logging.Logger
import app.resources6.StringResourceIds2
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * startBeforeEnd picks which order validateRange accepts. isCompact is passed through as
 * userClicked in createContent. range sets the slider bounds when it is non-empty.
 */
internal class RangeSeekBarDialog(
    val activity: Activity,
    val title: String?,
    val capabilityType: CapabilityType,
    private val isCompact: Boolean,
    private val initialStart: Double?,
    private val initialEnd: Double?,
    private val range: ClosedRange<Int>?,
    private val unit: String,
    private val startBeforeEnd: Boolean,
) : CapabilityDialog(activity) {
    val binding: SeekBarLayoutBinding
    lateinit var doneButton: Button
    private lateinit var firstSlider: RangeSeekBarBase
    private lateinit var secondSlider: RangeSeekBarBase
    /**
     * One progress tick changes the value by step; with 1.0 the formatter forces no fraction
     * digits.
     */
    val step: Double = 1.0
    /**
     * Selects the gradient drawables and colours in setupSlider rather than the solid ones.
     */
    private val useGradient: Boolean = true
    /**
     * Slider limits are range's two ends when range is non-null and non-empty, else 0 to 100; for
     * example, a range 20..5 is empty and falls back to 0..100.
     */
    val bounds: Pair<Number, Number> =
        (
            range
                ?.takeIf { !it.isEmpty() }
                ?.let { it.start to it.endInclusive }
                ?: (0 to 100)
        )

    init {
        Logger.v("init")
        setTitle(title)
        setMessage(context.getString(StringResourceIds.range_seekbar_description))

        binding =
            DataBindingUtil.inflate(layoutInflater, LayoutResources.range_seekbar_dialog, null, false)
        setView(binding.root)
        addPositiveButton(StringResourceIds2.done, RangeSeekBarDoneCallback(this))
        addNegativeButton(android.R.string.cancel, RangeSeekBarNoOp)
    }

    override fun onAttachedToWindow() {
        Logger.v("onAttachedToWindow")
        // Fetched before the sliders are set up, because their change listeners enable and dim
        // this button.
        doneButton = getButton(DialogInterface.BUTTON_POSITIVE)
        firstSlider = binding.firstSeekBar
        setupSlider(firstSlider, initialStart, true)

        secondSlider = binding.secondSeekBar
        setupSlider(secondSlider, initialEnd, false)

        binding.firstSeekBar.root.visibility = View.VISIBLE
        binding.firstSeekBar.rangeLabel.visibility = View.VISIBLE

        binding.secondSeekBar.root.visibility = View.VISIBLE
        binding.secondSeekBar.rangeLabel.visibility = View.VISIBLE

        // Runs after both sliders have written their initial text, since validation parses those
        // texts rather than the progress values.
        val isValid = validateRange()
        doneButton.isEnabled = isValid
        doneButton.alpha = if (isValid) 1.0f else 0.4f
        binding.firstSeekBar.rangeLabel.text = activity.getString(StringResourceIds.range_seekbar_header_start)
        binding.secondSeekBar.rangeLabel.text = activity.getString(StringResourceIds.range_seekbar_header_end)
    }

    /**
     * Parses both shown values, sets error text and a red label on each failing slider, clears the
     * others, and returns true only when neither slider has an error. Text that does not parse
     * counts as valid. Example with startBeforeEnd true: 40 and 30 flags only the start and
     * returns false; 30 and 30 matches no order case and flags both with the equal message.
     */
    fun validateRange(): Boolean {
        val errorStartHigher = activity.getString(StringResourceIds.range_seekbar_start_cant_be_higher_than_end)
        val errorStartLower = activity.getString(StringResourceIds.range_seekbar_start_cant_be_lower_than_end)
        val errorEqual = activity.getString(StringResourceIds.range_seekbar_start_end_cant_be_the_same)

        // Grouping separators are removed and the decimal separator becomes a dot, so a shown
        // "1,000" parses as 1000 and a German "2,5" as 2.5.
        val startValue = binding.firstSeekBar.seekBarText.text?.toString().orEmpty()
            .replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")
            .replace(DecimalFormatSymbols.getInstance().decimalSeparator, '.')
        val endValue = binding.secondSeekBar.seekBarText.text?.toString().orEmpty()
            .replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")
            .replace(DecimalFormatSymbols.getInstance().decimalSeparator, '.')

        val start = startValue.toDoubleOrNull()
        val end = endValue.toDoubleOrNull()

        val (startError, endError) =
            when {
                start == null || end == null -> "" to ""
                startBeforeEnd && start > end -> errorStartHigher to ""
                !startBeforeEnd && start < end -> errorStartLower to ""
                // Reached only when the order check passes, so equal values flag both sliders in
                // either direction mode.
                start == end -> errorEqual to errorEqual
                else -> "" to ""
            }

        if (startError.isNotEmpty()) {
            binding.firstSeekBar.errorText.text = startError
            binding.firstSeekBar.errorText.visibility = View.VISIBLE
            binding.firstSeekBar.rangeLabel.setTextColor(
                activity.getColor(ColorResources.common_color_functional_red_text),
            )
        } else {
            clearErrorState(binding.firstSeekBar)
        }

        if (endError.isNotEmpty()) {
            binding.secondSeekBar.errorText.text = endError
            binding.secondSeekBar.errorText.visibility = View.VISIBLE
            binding.secondSeekBar.rangeLabel.setTextColor(
                activity.getColor(ColorResources.common_color_functional_red_text),
            )
        } else {
            clearErrorState(binding.secondSeekBar)
        }

        return startError.isEmpty() && endError.isEmpty()
    }

    /**
     * Resets a slider to its no-error look; INVISIBLE keeps the error line's space, so the layout
     * does not shift.
     */
    fun clearErrorState(slider: RangeSeekBarBase) {
        slider.errorText.visibility = View.INVISIBLE
        slider.rangeLabel.setTextColor(
            activity.getColor(ColorResources.common_color_primary_dark_text),
        )
        slider.seekBarText.setTextColor(
            activity.getColor(ColorResources.common_color_text),
        )
    }

    /**
     * Sizes one slider to the bounds, places it at initialValue, shows the formatted value and
     * unit, tints the thumb, and installs a listener that keeps the text, the tint and the Done
     * state current. Example: bounds 10..50 with step 1 give max 40, and initialValue 25.0 gives
     * progress 15 and text "25". A null initialValue starts at progress 0, which is the lower
     * bound.
     */
    fun setupSlider(
        slider: RangeSeekBarBase,
        initialValue: Double?,
        isFirst: Boolean,
    ) {
        val seekBar = slider.seekBar
        val valueText = slider.seekBarText
        val unitLabel = slider.seekBarUnitText
        ViewCompat.setStateDescription(seekBar, " ")
        val rangeSize = bounds.second.toInt() - bounds.first.toInt()
        seekBar.max = (rangeSize / step).toInt()
        unitLabel.text = unit
        // Formats with the system configuration's first locale; a fraction digit is forced only
        // when step is not a whole number.
        val formatter = NumberFormat.getNumberInstance(Resources.getSystem().getConfiguration().locales[0])
        if (step % 1.0 != 0.0) formatter.minimumFractionDigits = 1
        seekBar.progress =
            initialValue
                ?.let { ((it.toDouble() - bounds.first.toInt()) / step).toInt() }
                ?: 0
        // The shown text is rebuilt from the truncated progress, so an initial 25.7 with step 1
        // shows 25.
        valueText.text = formatter
            .format(
                bounds.first.toDouble() +
                    (seekBar.progress * step),
            )

        val (progressDrawableId, thumbDrawableId) =
            if (useGradient) {
                ConfigurationDrawableIds.seekbar_progress_gradient to
                    ConfigurationDrawableIds.seekbar_thumb_grey
            } else {
                ConfigurationDrawableIds.seekbar_progress_solid to
                    ConfigurationDrawableIds.seekbar_thumb_blue
            }

        val (colorStartId, colorEndId) =
            if (useGradient) {
                ColorResources.default_seek_bar_progress_start_color to
                    ColorResources.default_seek_bar_progress_end_color
            } else {
                ColorResources.common_color_primary to
                    ColorResources.common_color_primary
            }

        seekBar.progressDrawable = hostActivity.getDrawable(progressDrawableId)
        seekBar.thumb = hostActivity.getDrawable(thumbDrawableId)

        tintThumb(activity, seekBar, colorStartId, colorEndId, seekBar.progress.toFloat(), seekBar.max.toFloat())

        slider.errorContainer.setOnClickListener {
            seekBar.requestFocus()
        }

        seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    if (seekBar == null) return
                    // Maps back through the same lower bound used to place the slider; for
                    // example, progress 15 with lower bound 10 shows 25.
                    val value = progressToValue(progress, step, bounds.first.toInt())
                    valueText.text = formatter.format(value)
                    tintThumb(activity, seekBar, colorStartId, colorEndId, progress.toFloat(), seekBar.max.toFloat())

                    // Revalidated on every change, including programmatic ones, so the Done state
                    // follows the current pair.
                    val isValid = validateRange()
                    doneButton.isEnabled = isValid
                    doneButton.alpha = if (isValid) 1.0f else 0.4f
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    if (seekBar == null) return
                    validateRange()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (seekBar == null) return
                    validateRange()
                }
            },
        )
    }

    /**
     * Recomputes the lower bound from range the same way as bounds, converts both progresses to
     * values, truncates them to whole numbers, and orders them so start is never above end,
     * whatever startBeforeEnd says. Example: lower bound 0 with progresses 30 and 10 gives start
     * "10" and end "30"; equal values give the same string twice.
     */
    override fun createContent(): CapabilityBase {
        val clampBounds = range?.takeIf { !it.isEmpty() }?.let { it.start.toInt() to it.endInclusive.toInt() } ?: (0 to 100)
        val (min, _) = clampBounds
        val startVal = progressToValue(firstSlider.seekBar.progress, step, min)
        val endVal = progressToValue(secondSlider.seekBar.progress, step, min)

        val start = startVal.toInt()
        val end = endVal.toInt()

        val first = if (start < end) start.toString() else end.toString()
        val second = if (end > start) end.toString() else start.toString()

        return RangeCapabilitySelection(
            capabilityType = capabilityType,
            start = first,
            end = second,
            userClicked = isCompact,
        )
    }

    /**
     * Uses range's ends as given, without the emptiness check that bounds applies; only a null
     * range falls back to the SeekBarType limits for capabilityType.
     */
    fun getBoundValue(isStart: Boolean): Int =
        if (isStart) {
            range?.start?.toInt() ?: SeekBarType.toSeekBarType(capabilityType).minimumValue
        } else {
            range?.endInclusive?.toInt() ?: SeekBarType.toSeekBarType(capabilityType).maximumValue
        }

    companion object {
        /**
         * Blends startColor toward endColor by progress / max and applies the result with SRC_IN,
         * which recolours the thumb while keeping its shape; progress 20 of 40 gives the halfway
         * colour.
         */
        fun tintThumb(
            context: Activity,
            seekBar: SeekBar,
            startColor: Int,
            endColor: Int,
            progress: Float,
            max: Float,
        ) {
            val color =
                ColorUtils.blendARGB(
                    context.getColor(startColor),
                    context.getColor(endColor),
                    progress / max,
                )
            seekBar.thumb.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
        }

        /**
         * Inverse of the placement in setupSlider: progress 15, step 1.0 and minValue 10 give
         * 25.0.
         */
        fun progressToValue(
            progress: Int,
            step: Double,
            minValue: Int,
        ): Double = (progress * step) + minValue
    }
}
