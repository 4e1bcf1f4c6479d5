/*
 * Builds a dialog that picks either one colour temperature or a start/end range, inflating the
 * picker layout as the dialog's view and seeding it with the initial, minimum and maximum
 * temperatures. Dual mode is chosen only when an end temperature is passed; otherwise the picker
 * runs in single mode. Done is wired to ColorTemperaturePositiveListener together with the
 * caller's callback, and the picker's enabledListener lets the picker enable or disable Done.
 * createContent reads the picker's current values, snaps them to the step and returns them as a
 * pair.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog
import com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import app.resources6.StringResourceIds2
import app.databinding.ColorTemperaturePickerBinding

internal class ColorTemperatureDialog(
    activity: Activity,
    initialStartColorTemp: Int,
    private val initialEndColorTemp: Int?,
    minColorTemp: Int,
    maxColorTemp: Int,
    private val viewModel: ColorDataViewModel,
    positiveCallBack: (Int, Int) -> Unit,
) : BaseDialog(activity) {

    private val binding: ColorTemperaturePickerBinding

    /**
     * Bit set of the allowed modes; SINGLE (1) and DUAL (2) are distinct bits, so both can be set
     * at once.
     */
    private var modeFlags = COLOR_PICKER_MODE_SINGLE
    private var pickerMode = COLOR_PICKER_MODE_SINGLE

    init {
        val positiveButtonEnabler: (Boolean) -> Unit = PositiveButtonEnabler(this)
        setTitle(StringResourceIds.color_temperature_text)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutResources.color_temperature_dialog,
            null,
            false
        )
        val root = binding.root
        setView(root)
        modeFlags = modeFlags or COLOR_PICKER_MODE_SINGLE

        // An end temperature enables the dual mode as well
        if (initialEndColorTemp != null) {
            modeFlags = modeFlags or COLOR_PICKER_MODE_DUAL
        }

        // DUAL wins when both bits are set: flags 3 (1 or 2) gives DUAL, while flags 1 gives
        // SINGLE.
        pickerMode = when {
            modeFlags and COLOR_PICKER_MODE_DUAL == COLOR_PICKER_MODE_DUAL -> COLOR_PICKER_MODE_DUAL
            modeFlags and COLOR_PICKER_MODE_SINGLE == COLOR_PICKER_MODE_SINGLE -> COLOR_PICKER_MODE_SINGLE
            else -> COLOR_PICKER_MODE_SINGLE
        }
        val picker = root as ColorTemperaturePicker
        with(picker) {
            this.startColorTemp = initialStartColorTemp
            // Without an end temperature, the picker's end is given a fixed default of 3000, which
            // createContent still returns as the second value.
            this.endColorTemp = initialEndColorTemp ?: 3000
            this.maxTemp = maxColorTemp
            this.minTemp = minColorTemp
            setup(pickerMode, 1)
        }
        addPositiveButton(StringResourceIds2.done, ColorTemperaturePositiveListener(this, positiveCallBack) as (Any) -> Unit)
        addNegativeButton(android.R.string.cancel) { }
        // The picker invokes this with false or true to disable or enable Done, for example from
        // the text watcher and focus listener.
        picker.enabledListener = positiveButtonEnabler
    }

    override fun createContent(): Pair<Int, Int> {
        val picker = pickerView
        // Only single mode records a recent colour, and it stores the start value before snapping.
        if (pickerMode == COLOR_PICKER_MODE_SINGLE) {
            viewModel.saveRecentColors(ColorItemType.MODE_COLOR_TEMPERATURE.value, picker.startColorTemp)
        }
        val startTemp = picker.snapToStep(picker.startColorTemp)
        val endTemp = picker.snapToStep(picker.endColorTemp)

        // Single mode returns (start, end) as is; dual mode puts the range in order, so a snapped
        // start of 6500 and end of 2700 give (2700, 6500).
        return if (initialEndColorTemp == null) {
            startTemp to endTemp
        } else {
            if (startTemp > endTemp) endTemp to startTemp else startTemp to endTemp
        }
    }

    /**
     * Casts the same root view used as the picker in init on each access.
     */
    private val pickerView
        get() = binding.root as ColorTemperaturePicker

    private companion object {
        const val COLOR_PICKER_MODE_SINGLE = 1
        const val COLOR_PICKER_MODE_DUAL = 2
    }
}
