/*
 * Moves a slider to match a selection event by turning the event's value into a step index and
 * writing it as the slider's progress.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.widget.SeekBar

internal class RangeSeekBarSliderCallback(
    private val slider: SeekBar,
    private val dialog: RangeSeekBarDialog,
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        val selection = event as SingleCapabilitySelection
        // Maps the selected value onto the slider's step-based progress.
        val progress =
            ((selection.value.toDouble() - (dialog.bounds.first as Number).toInt()) / dialog.step).toInt()
        slider.progress = progress
    }
}
