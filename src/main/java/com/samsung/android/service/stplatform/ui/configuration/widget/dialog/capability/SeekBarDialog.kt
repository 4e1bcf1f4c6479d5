/*
 * Shows a single-seek-bar dialog for one capability value, clamping the initial value into
 * minValue..maxValue. It keeps a text label with a unit suffix and a tinted thumb in step with the
 * bar. The dialog is its own change listener: every progress change rewrites seekBarProgress,
 * which createContent returns as the selected value. Temperature units get their own drawables,
 * and colour-temperature types get their own thumb colouring.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.core.graphics.ColorUtils
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationDrawableIds
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.data.SeekBarType
import com.samsung.android.service.stplatform.ui.configuration.data.SeekBarUnit
import app.databinding.DimmerBase
import app.resources6.StringResourceIds2

/**
 * isSigned is passed through as userClicked in createContent; minValue and maxValue bound both the
 * bar and validateProgress.
 */
internal class SeekBarDialog(
    val activity: Activity,
    val title: String?,
    val capabilityType: CapabilityType,
    private val initialValue: String?,
    val isSigned: Boolean,
    val minValue: Int,
    val maxValue: Int,
) : CapabilityDialog(activity), SeekBar.OnSeekBarChangeListener {
    private lateinit var dimmerTextView: TextView

    private val seekBarType: SeekBarType = SeekBarType.toSeekBarType(capabilityType)
    /**
     * Depends on seekBarType, so it must stay declared after it, because property initializers run
     * in order.
     */
    private val unitIndicator: String = getUnitIndicator(seekBarType)
    lateinit var seekBarProgress: String
    lateinit var seekBar: SeekBar

    init {
        setTitle(title)

        DataBindingUtil.inflate<DimmerBase>(layoutInflater, LayoutResources.seekbar_dialog, null, false).apply {
            setView(root)
            seekBarProgress = validateProgress().toString()
            this.seekBar.apply {
                this@SeekBarDialog.seekBar = this
                // Set before min, so that a minimum above the default max of 100, such as 2700, is
                // not limited by it.
                max = maxValue
                min = minValue
                progress = validateProgress()
                contentDescription = title
            }
            if (seekBarType.seekBarUnit == SeekBarUnit.TEMPERATURE) {
                seekBar.progressDrawable = hostActivity.getDrawable(ConfigurationDrawableIds.seekbar_temp_gradient_bg)
                seekBar.thumb = hostActivity.getDrawable(ConfigurationDrawableIds.seekbar_thumb_temp)
            }
            // Attached after progress is set, so onProgressChanged, which writes dimmerTextView,
            // cannot fire before that view is assigned below.
            seekBar.setOnSeekBarChangeListener(this@SeekBarDialog)
            updateThumbColor(seekBar.progress)
            dimmerTextView = dimmerSeekBarText
            dimmerTextView.text = seekBarProgress + unitIndicator
            dimmerTextView.setOnClickListener {
                seekBar.requestFocus()
            }
        }

        addPositiveButton(StringResourceIds2.done, SeekBarDoneCallback(this))
        addNegativeButton(android.R.string.cancel, SeekBarNoOp)
    }

    /**
     * Returns the last progress text, for example "4600", rather than re-reading the bar.
     */
    override fun createContent(): CapabilityBase {
        return SingleCapabilitySelection(
            capabilityType = capabilityType,
            value = seekBarProgress,
            userClicked = isSigned,
        )
    }

    /**
     * Handles both user and programmatic changes, since fromUser is not checked.
     */
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean,
    ) {
        updateProgressText(progress)
        updateThumbColor(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    /**
     * Picks the label suffix: the matching command's indicator for temperature or percent units,
     * and nothing for any other unit.
     */
    private fun getUnitIndicator(seekBarType: SeekBarType): String {
        return when (seekBarType.seekBarUnit) {
            SeekBarUnit.TEMPERATURE -> CommandType.SetColorTemperature.unitIndicator
            SeekBarUnit.PERCENT -> CommandType.SetLevel.unitIndicator
            else -> ""
        }
    }

    /**
     * Reads initialValue as a base-10 integer, falls back to 1 when it does not parse, then clamps
     * the result into minValue..maxValue; initialValue must not be null. Example with 2700..6500:
     * "abc" becomes 1 and then 2700, while "9000" becomes 6500.
     */
    fun validateProgress(): Int {
        var safeProgress = initialValue!!.let { runCatching { it.toInt(10) }.getOrNull() } ?: 1
        if (safeProgress < minValue) {
            safeProgress = minValue
        } else if (safeProgress > maxValue) {
            safeProgress = maxValue
        }
        return safeProgress
    }

    fun updateThumbColor(progress: Int) {
        // The colour-temperature thumb uses two colour pairs split at the middle of the range:
        // start to middle below half, middle to end from half up. The fraction is rescaled to
        // its half. Example: 4600 in 2700..6500 gives 0.5, which is the middle colour.
        if (seekBarType == SeekBarType.COLOR_TEMPERATURE) {
            var startColor = activity.getColor(ColorResources.color_temperature_seek_bar_progress_start_color)
            var endColor = activity.getColor(ColorResources.color_temperature_seek_bar_progress_end_color)
            val progressPercent = (progress - minValue).toFloat() / (maxValue - minValue)
            val color: Int
            if (progressPercent < 0.5f) {
                endColor = activity.getColor(ColorResources.color_temperature_seek_bar_progress_middle_color)
            } else {
                startColor = activity.getColor(ColorResources.color_temperature_seek_bar_progress_middle_color)
            }
            color = ColorUtils.blendARGB(startColor, endColor, if (progressPercent < 0.5f) progressPercent * 2 else (progressPercent - 0.5f) * 2)
            seekBar.thumb.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        } else {
            // Other types blend start to end linearly over the whole range; for example, 75 in
            // 0..100 gives 0.75.
            val color =
                ColorUtils.blendARGB(
                    activity.getColor(ColorResources.default_seek_bar_progress_start_color),
                    activity.getColor(ColorResources.default_seek_bar_progress_end_color),
                    (progress - minValue).toFloat() / (maxValue - minValue),
                )
            seekBar.thumb.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Keeps seekBarProgress in step with the bar, so createContent returns the last position; the
     * label is the number followed by unitIndicator, for example "50" plus the percent suffix.
     */
    fun updateProgressText(progress: Int) {
        seekBarProgress = progress.toString()
        dimmerTextView.text = StringBuilder().append(seekBarProgress).append(unitIndicator).toString()
    }
}
