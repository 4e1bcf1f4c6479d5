package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.view.View
import android.widget.SeekBar
import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView
import app.databinding.RangeSeekBarBase
import java.text.NumberFormat

internal class SliderChangeListener(
    private val owner: RangeSeekBarDialog,
    private val seekBar: SeekBar,
    val range: Pair<Number, Number>,
    val valueText: ScaleTextView,
    val numberFormat: NumberFormat,
    val binding: RangeSeekBarBase,
    val labelText: ScaleTextView,
    val isAddSide: Boolean,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean,
    ) {
        val rawValue: Double =
            RangeSeekBarDialog.progressToValue(
                this.seekBar.progress,
                owner.step,
                owner.bounds.first.toInt(),
            )

        RangeSeekBarDialog.tintThumb(
            owner.activity,
            this.seekBar,
            range.first.toInt(),
            range.second.toInt(),
            this.seekBar.progress.toFloat(),
            this.seekBar.max.toFloat(),
        )

        val formattedValue: String = numberFormat.format(rawValue)
        valueText.setText(formattedValue)
        binding.errorContainer.setContentDescription(String.format("%s %s", *arrayOf<Any?>(valueText.text, labelText.text)))

        val isValid = owner.validateRange()

        // The progress and lower bound read here are not used further
        if (isAddSide) {
            owner.binding.secondSeekBar.seekBar.progress
            owner.bounds.first.toInt()
        } else {
            owner.binding.firstSeekBar.seekBar.progress
            owner.bounds.first.toInt()
        }

        val doneBtn: View = owner.doneButton
        doneBtn.setEnabled(isValid)
        doneBtn.alpha = if (isValid) 1.0f else 0.4f
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // This method is intentionally empty as no action is required when user begins tracking touch input on seekBar
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // This method is intentionally empty as no action is required when SeekBar tracking stops
    }
}
