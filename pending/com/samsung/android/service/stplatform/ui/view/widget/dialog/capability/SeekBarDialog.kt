/*
 * Shows a capability value on a seek bar inside a dialog, with a label that shows the number plus
 * a unit suffix and a thumb tinted by position. Two paths feed updateText and updateTint, which
 * keep currentValue, the label and the thumb color in step: the seek bar's change callback, and
 * the result of a RangeInputDialog opened from the label. The positive button wraps currentValue
 * in a CapabilitySelection and hands it to onResult, while the negative button reports nothing.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityResult.CapabilitySelection
import com.samsung.android.service.stplatform.ui.viewmodel.data.SeekBarType
import com.samsung.android.service.stplatform.ui.viewmodel.data.SeekBarUnit
import databinding.SeekbarDialogBinding
import graphics.ColorBlender
import resource.R
import util.ProgressParser

class SeekBarDialog(
    private val activity: Activity,
    private val title: String,
    private val capabilityType: CapabilityType,
    private val initValue: String,
    private val selected: Boolean,
) : CapabilityDialog(activity),
    SeekBar.OnSeekBarChangeListener {
    private val seekBarType = SeekBarType.fromCapabilityType(capabilityType)
    /**
     * Suffix shown after the number; units other than temperature and percent get an empty suffix.
     */
    private val unitIndicator =
        when (seekBarType.seekBarUnit) {
            SeekBarUnit.TEMPERATURE -> CommandType.SetColorTemperature.unitIndicator
            SeekBarUnit.PERCENT -> CommandType.SetLevel.unitIndicator
            else -> ""
        }
    private val minValue = seekBarType.minimumValue
    private val maxValue = seekBarType.maximumValue
    /**
     * Text sent as the result. It starts as initValue exactly as given, so confirming without
     * moving the bar returns initValue unchanged.
     */
    private var currentValue = initValue

    private lateinit var seekBar: SeekBar
    private lateinit var dimmerTextView: TextView

    /**
     * The typed result must be a CapabilitySelection, or the cast throws. Its parsed progress is
     * assigned to the bar, which clamps it to the bar's min and max.
     */
    private val onDimmerTextClicked: (View) -> Unit = { _ ->
        val rangeInputDialog =
            RangeInputDialog(
                activity = activity,
                title = title,
                capabilityType = capabilityType,
                initValue = currentValue,
            )
                .setResultListener {
                    it as CapabilitySelection
                    val progress = ProgressParser.toProgress(it.value, 1)
                    seekBar.progress = progress
                    updateText(progress)
                    updateTint(progress)
                }
        rangeInputDialog.show(true)
    }

    /**
     * setupSeekBar runs before setupTextView and attaches its listener only after setting the
     * initial progress, so no change callback reaches updateText while dimmerTextView is still
     * uninitialised.
     */
    init {
        setTitle(title)
        val binding = DataBindingUtil.inflate<SeekbarDialogBinding>(layoutInflater, R.layout.seekbar_dialog, null, false)
        setContent(binding.root)
        setupSeekBar(binding.dialogDimmerSeekbar)
        setupTextView(binding.dialogDimmerSeekbarText)
        addPositiveButton {
            onResult?.invoke(getInputResult())
        }
        addNegativeButton {}
    }

    override fun getInputResult(): CapabilityResult =
        CapabilitySelection(
            capabilityType = capabilityType,
            value = currentValue,
            selected = selected,
        )

    private fun setupSeekBar(seekBar: SeekBar) {
        this.seekBar = seekBar
        seekBar.max = maxValue
        seekBar.min = minValue
        this.seekBar.progress = ProgressParser.toProgress(initValue, 1)

        if (seekBarType.seekBarUnit == SeekBarUnit.TEMPERATURE) {
            seekBar.progressDrawable = getDrawable(R.drawable.seekbar_temp_gradient_bg)
            seekBar.thumb = getDrawable(R.drawable.seekbar_thumb_temp)
        }

        seekBar.setOnSeekBarChangeListener(this)
        // Tints the thumb for the starting position, since no change callback has fired yet.
        updateTint(seekBar.progress)
    }

    private fun setupTextView(dimmerTextView: TextView) {
        this.dimmerTextView = dimmerTextView
        val text = currentValue + unitIndicator
        this.dimmerTextView.text = text
        this.dimmerTextView.setOnClickListener(onDimmerTextClicked)
    }

    /**
     * Blends in two halves: below the midpoint from the start color to the middle color, otherwise
     * from the middle color to the end color, with each half rescaled to 0..1. For a range of 0 to
     * 100, progress 75 gives ratio 0.75, so middle and end are blended at 0.5.
     */
    private fun applyColorTemperatureTint(progress: Int) {
        var startColor = activity.getColor(R.color.color_temperature_seek_bar_progress_start_color)
        var endColor = activity.getColor(R.color.color_temperature_seek_bar_progress_end_color)
        val ratio = (progress - minValue).toFloat() / (maxValue - minValue)
        if (ratio < 0.5f) {
            endColor = activity.getColor(R.color.color_temperature_seek_bar_progress_middle_color)
        } else {
            startColor = activity.getColor(R.color.color_temperature_seek_bar_progress_middle_color)
        }
        val blended = ColorBlender.blend(startColor, endColor, if (ratio < 0.5f) ratio * 2 else (ratio - 0.5f) * 2)
        seekBar.thumb.colorFilter = PorterDuffColorFilter(blended, PorterDuff.Mode.SRC_IN)
    }

    private fun applyDefaultTint(progress: Int) {
        val startColor = activity.getColor(R.color.default_seek_bar_progress_start_color)
        val endColor = activity.getColor(R.color.default_seek_bar_progress_end_color)
        val ratio = (progress - minValue).toFloat() / (maxValue - minValue)
        val blended = ColorBlender.blend(startColor, endColor, ratio)
        seekBar.thumb.colorFilter = PorterDuffColorFilter(blended, PorterDuff.Mode.SRC_IN)
    }

    private fun updateTint(progress: Int) {
        if (seekBarType == SeekBarType.COLOR_TEMPERATURE) {
            applyColorTemperatureTint(progress)
        } else {
            applyDefaultTint(progress)
        }
    }

    /**
     * The decimal progress text becomes the new result value as well as the label.
     */
    private fun updateText(progress: Int) {
        currentValue = progress.toString()
        dimmerTextView.text =
            currentValue +
            unitIndicator
    }

    /**
     * fromUser is ignored, so programmatic changes also update the label and tint.
     */
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean,
    ) {
        updateText(progress)
        updateTint(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
