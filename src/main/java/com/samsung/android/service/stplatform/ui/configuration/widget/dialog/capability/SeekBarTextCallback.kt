/*
 * Applies a selection's value to the seek bar. It parses the value as a base-10 integer and then
 * sets progress, progress text and thumb color from that same number, so all three stay in step.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

internal class SeekBarTextCallback(
    private val owner: SeekBarDialog,
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        val value = (event as SingleCapabilitySelection).value
        // Falls back to 1 when the value is not a number.
        val intValue = runCatching { Integer.parseInt(value, 10) }.getOrDefault(1)
        // Example: value "abc" sets progress, text and thumb all from 1.
        owner.seekBar.progress = intValue
        owner.updateProgressText(intValue)
        owner.updateThumbColor(intValue)
    }
}
