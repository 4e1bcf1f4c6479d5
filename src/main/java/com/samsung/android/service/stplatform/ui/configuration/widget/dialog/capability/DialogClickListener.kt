/*
 * Routes a click in a capability dialog to one of two actions chosen by dialogType. For a slider,
 * the seek bar's progress becomes a whole-number value that seeds a RangeInputDialog with the
 * slider dialog's title, type and bounds, and that dialog's listener wraps the same seek bar and
 * slider dialog. For a list, the clicked item becomes the selection, the listener gets the
 * dialog's content and the dialog closes.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.view.View
import android.widget.SeekBar

internal class DialogClickListener(
    private val capabilityDialog: CapabilityDialog,
    private val clickedItem: Any,
    private val dialogType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Type 0 opens a range input dialog for the slider value; any other type selects a list item
        when (dialogType) {
            0 -> {
                // Both casts assume type 0 comes with a RangeSeekBarDialog and a SeekBar; a
                // mismatch throws ClassCastException.
                val responseSeekBarDialog = capabilityDialog as RangeSeekBarDialog
                val seekBar = clickedItem as SeekBar
                val rawProgress = seekBar.progress
                val lower = responseSeekBarDialog.bounds.first.toInt()
                val step = responseSeekBarDialog.step
                // toInt truncates the Double, so 7.9 becomes "7".
                val inputValue: String = RangeSeekBarDialog.progressToValue(rawProgress, step, lower).toInt().toString()

                val min = responseSeekBarDialog.getBoundValue(true)
                val max = responseSeekBarDialog.getBoundValue(false)

                RangeInputDialog(
                    responseSeekBarDialog.activity,
                    responseSeekBarDialog.title,
                    responseSeekBarDialog.capabilityType,
                    inputValue,
                    min,
                    max,
                ).apply {
                    listener = RangeSeekBarSliderCallback(seekBar, responseSeekBarDialog)
                    showCancellable(true, null)
                }
            }
            else -> {
                val manualDialog = capabilityDialog as CapabilityListDialog

                val selectedItem = clickedItem as DialogItem
                manualDialog.selectedItem = selectedItem
                manualDialog.listener?.invoke(manualDialog.createContent())
                manualDialog.dismiss()
            }
        }
    }
}
