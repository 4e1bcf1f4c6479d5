/*
 * Routes a click by the type code fixed at construction: 1 steps a RangeInputDialog value down, 0
 * steps it up, and any other code opens a RangeInputDialog seeded from a SeekBarDialog. The dialog
 * must match the code, or the cast throws.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.view.View

class ActionClickListener(
    private val dialog: CapabilityDialog,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            1 -> (dialog as RangeInputDialog).let {
                // The step stops at the bound itself, so with minValue 0 and currentValue 0 a
                // click changes nothing.
                if (it.currentValue != it.minValue) {
                    it.currentValue--
                    it.syncEditText()
                }
            }
            0 -> (dialog as RangeInputDialog).let {
                if (it.currentValue != it.maxValue) {
                    it.currentValue++
                    it.syncEditText()
                }
            }
            else -> (dialog as SeekBarDialog).let {
                val currentProgress = it.seekBarProgress
                val rangeInputDialog = RangeInputDialog(it.activity, it.title, it.capabilityType, currentProgress, it.minValue, it.maxValue)
                // The chosen number goes back to the seek bar dialog through this callback.
                rangeInputDialog.listener = SeekBarTextCallback(it)
                rangeInputDialog.showCancellable(true, null)
            }
        }
    }
}
