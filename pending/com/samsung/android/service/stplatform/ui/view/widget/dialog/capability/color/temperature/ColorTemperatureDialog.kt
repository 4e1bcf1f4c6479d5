/*
 * Shows a dialog hosting a ColorTemperaturePicker for choosing one or two color temperatures.
 * Construction derives mode flags from whether initialValue is set, configures the picker's range
 * and modes, and links the picker's change listener to enabling the positive button. Pressing
 * positive calls getResult, which records a single temperature as a recent color, snaps both
 * values and passes them to positiveCallBack.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.color.temperature

import android.app.Activity
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemType
import com.samsung.android.service.stplatform.ui.viewmodel.main.dialog.ColorPickerDataViewModel
import databinding.ColorTemperatureDialogBinding
import dialog.AbstractDialog
import app.logging.Logger
import res.R

class ColorTemperatureDialog(
    activity: Activity,
    var mode: Int,
    var initialValue: Int?,
    var minValue: Int,
    var maxValue: Int,
    private val colorPickerDataViewModel: ColorPickerDataViewModel,
    positiveCallBack: (Int, Int) -> Unit
) : AbstractDialog<Pair<Int, Int>>(activity) {
    /**
     * Passed to the picker's change listener, so the picker decides when the positive button is
     * enabled.
     */
    private val positiveButtonEnabler: (Boolean) -> Unit =
        { enabled -> getDialogButton(DialogInterface.BUTTON_POSITIVE).isEnabled = enabled }
    private val binding: ColorTemperatureDialogBinding
    var modeFlags: Int = MODE_ONE_COLOR_TEMPERATURE
    var startMode: Int = MODE_ONE_COLOR_TEMPERATURE
    /**
     * Not reassigned in this class, so applyPickerState passes the single-temperature end mode
     * unless a caller changes it.
     */
    var endMode: Int = MODE_ONE_COLOR_TEMPERATURE

    init {
        setTitle(R.string.color_temperature_text)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.color_temperature_dialog, null, false)

        setDialogView(binding.root)

        // Must run before applyPickerState, which passes startMode to the picker.
        updateModeFlags()

        applyPickerState()

        setPositiveButton {
            val pair = getResult()

            val logger = Logger
            val firstTemperature = pair.first
            val secondTemperature = pair.second

            logger.debug("positiveListener: pair: {" + firstTemperature + ", " + secondTemperature)
            positiveCallBack.invoke(pair.first, pair.second)
        }
        setNegativeButton {}

        (binding.root as ColorTemperaturePicker).setOnChangeListener(positiveButtonEnabler)
    }

    override fun getResult(): Pair<Int, Int> {
        val colorTempPicker = binding.root as ColorTemperaturePicker

        // Only the single-temperature mode records the raw, unsnapped start temperature as a
        // recent color. Because the positive handler calls this method, each confirmation in that
        // mode saves one.
        if (startMode == MODE_ONE_COLOR_TEMPERATURE) {
            colorPickerDataViewModel.saveRecentColors(
                ColorItemType.MODE_COLOR_TEMPERATURE.value,
                colorTempPicker.startColorTemp
            )
        }

        val currentStartValue = colorTempPicker.snapValue(colorTempPicker.startColorTemp)
        val currentEndValue = colorTempPicker.snapValue(colorTempPicker.endColorTemp)

        // With two temperatures the pair is ordered ascending, so a start of 6500 and an end of
        // 3000 give (3000, 6500). Without initialValue, the values are returned in picker order.
        return if (initialValue == null) {
            Pair(currentStartValue, currentEndValue)
        } else {
            if (currentStartValue > currentEndValue) {
                Pair(currentEndValue, currentStartValue)
            } else {
                Pair(currentStartValue, currentEndValue)
            }
        }
    }

    /**
     * OR-ing keeps the one-temperature bit set and adds the two-temperature bit when initialValue
     * is non-null, so the flags become 3 and startMode becomes 2. Otherwise startMode stays 1.
     */
    fun updateModeFlags() {
        modeFlags = modeFlags or MODE_ONE_COLOR_TEMPERATURE
        // A second value selects the two-temperature mode
        if (initialValue != null) {
            modeFlags = modeFlags or MODE_TWO_COLOR_TEMPERATURE
        }
        startMode = if ((modeFlags and MODE_TWO_COLOR_TEMPERATURE) == MODE_TWO_COLOR_TEMPERATURE) {
            MODE_TWO_COLOR_TEMPERATURE
        } else {
            MODE_ONE_COLOR_TEMPERATURE
        }
    }

    fun applyPickerState() {
        val colorTempPicker = binding.root as ColorTemperaturePicker
        colorTempPicker.setRange(mode, initialValue, minValue, maxValue)
        colorTempPicker.configure(startMode, endMode)
    }

    companion object {
        private const val MODE_ONE_COLOR_TEMPERATURE = 1
        private const val MODE_TWO_COLOR_TEMPERATURE = 2
    }
}
