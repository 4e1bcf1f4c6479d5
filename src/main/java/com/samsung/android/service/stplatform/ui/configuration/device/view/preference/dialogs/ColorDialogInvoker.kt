/*
 * Turns a ColorViewItem into the right color dialog and reports the chosen value, as a
 * CapabilityBase, through the listener. A CT_RANGE item goes straight to the color temperature
 * dialog. Any other item first opens a recent colors dialog. A selection there either sends a
 * recent color as a single or range selection, or, for the edit entry, opens the temperature
 * dialog or the free color picker. The recent colors dialog is kept in a lateinit field so that
 * its own item callback can dismiss it.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs

import android.util.Range
import androidx.core.util.toClosedRange
import androidx.fragment.app.FragmentActivity
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemState
import com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.CapabilityBase
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.RangeCapabilitySelection
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SingleCapabilitySelection
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker.ColorPickerDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.recent.RecentColorsDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature.ColorTemperatureDialog
import app.logging.Logger
import ui.colorpicker.RecentColorEdit
import ui.colorpicker.RecentColorItem
import ui.items.ColorViewItem

class ColorDialogInvoker(
    private val activity: FragmentActivity,
    private val colorDataViewModel: ColorDataViewModel,
    private val listener: (CapabilityBase) -> Unit,
) : (ColorViewItem) -> Unit {
    /**
     * Assigned in showDialog before the dialog is shown, and read only inside that dialog's item
     * callback. A CT_RANGE item never assigns it, so it must not be read anywhere a non-CT_RANGE
     * showDialog call has not yet run.
     */
    private lateinit var recentColorsDialog: RecentColorsDialog

    /**
     * Show the appropriate color picker dialog based on the color capability item.
     * A CT range item opens the color temperature dialog directly,
     * any other item opens the recent colors dialog first.
     */
    fun showDialog(colorCapabilityItem: ColorViewItem) {
        // uiMode serves as the capability type and is passed as such to both the recent colors and
        // the temperature dialog.
        val capabilityType = colorCapabilityItem.uiMode
        if (capabilityType == ColorItemState.CT_RANGE) {
            showColorTemperatureDialog(capabilityType, colorCapabilityItem)
        } else {
            recentColorsDialog =
                RecentColorsDialog(
                    activity,
                    capabilityType,
                    colorDataViewModel,
                    { colorItem ->
                        // Dismiss recent colors dialog when selecting item
                        recentColorsDialog.dismiss()

                        when (colorItem) {
                            is RecentColorItem -> {
                                // The color value is sent as a string for both modes.
                                val colorValue = colorItem.colorValue.toString()
                                // Mode ordinal 0 is color control, 1 is color temperature
                                when (colorItem.mode.ordinal) {
                                    // Ordinals other than 0 and 1 send nothing, even though the
                                    // recent colors dialog has already been dismissed.
                                    0 ->
                                        listener.invoke(
                                            SingleCapabilitySelection(CapabilityType.ColorControl, colorValue),
                                        )

                                    // A recent temperature becomes a single selection for the
                                    // single-value UI modes. For every other mode it becomes a
                                    // range whose start and end are equal, so a recent value of
                                    // 4000 gives start 4000 and end 4000.
                                    1 ->
                                        listener.invoke(
                                            when (colorCapabilityItem.uiMode) {
                                                ColorItemState.CT_SINGLE, ColorItemState.CT_AND_CC_SINGLE ->
                                                    SingleCapabilitySelection(
                                                        CapabilityType.ColorTemperature,
                                                        colorValue,
                                                    )

                                                ColorItemState.CT_RANGE, ColorItemState.CT_AND_CC_RANGE ->
                                                    RangeCapabilitySelection(CapabilityType.ColorTemperature, colorValue, colorValue, true)

                                                else ->
                                                    RangeCapabilitySelection(CapabilityType.ColorTemperature, colorValue, colorValue, true)
                                            },
                                        )
                                }
                            }

                            is RecentColorEdit -> {
                                // The edit entry opens either the temperature dialog or the free
                                // color picker, depending on its mode.
                                if (colorItem.isColorTemperatureMode) {
                                    Logger.d("colorTemperatureItem")
                                    showColorTemperatureDialog(colorCapabilityItem.uiMode, colorCapabilityItem)
                                } else {
                                    Logger.d("colorPickerItem")
                                    // A colorControl that is not a number becomes null, and that
                                    // null is passed to ColorPickerDialog unchanged.
                                    val colorControlValue =
                                        colorCapabilityItem.colorCapabilitiesData.colorControl
                                            .toIntOrNull()

                                    // The picked color is sent as a color control selection,
                                    // converted to a string.
                                    val colorPickerPositiveCallBack: (Int?) -> Unit = { colorValue ->
                                        listener.invoke(
                                            SingleCapabilitySelection(
                                                CapabilityType.ColorControl,
                                                colorValue.toString(),
                                            ),
                                        )
                                    }
                                    ColorPickerDialog(
                                        activity,
                                        colorControlValue,
                                        colorDataViewModel,
                                        colorPickerPositiveCallBack,
                                    ).show()
                                }
                            }
                        }
                    },
                ).apply { show() }
        }
    }

    /**
     * Show Color Temperature Dialog with appropriate configuration based on capability type
     */
    private fun showColorTemperatureDialog(
        capabilityType: ColorItemState,
        colorCapabilityItem: ColorViewItem,
    ) {
        // Without a declared range, 2200..9000 serves as the limits for both the start and the end
        // values.
        val colorTemperatureRange =
            colorCapabilityItem.colorCapabilitiesData.colorTemperatureRange
                ?: Range(2200, 9000).toClosedRange()
        // A temperature not set yet (no number) reads as null, as a non-numeric colorControl does.
        val colorTemperatureValue = colorCapabilityItem.colorCapabilitiesData.colorTemperature.toIntOrNull()
        // This is null when the current value is not set or lies outside the range. The dialog
        // then starts at the range start.
        val startColor =
            colorTemperatureValue?.takeIf {
                colorTemperatureRange.contains(colorTemperatureValue)
            }
        // An end value that is missing or out of range falls back to the start color, then to the range end.
        val endColor =
            when (capabilityType) {
                // Only range modes get an end value; single modes get null. For example, with
                // range 2200..9000, colorTemperature "3000" and an end of 12000, the end is out of
                // range and falls back to 3000. If colorTemperature is also unset, the end falls
                // back to 9000.
                ColorItemState.CT_RANGE, ColorItemState.CT_AND_CC_RANGE -> {
                    colorCapabilityItem.colorCapabilitiesData.colorTemperatureEnd
                        ?.toInt()
                        ?.takeIf { colorTemperatureRange.contains(it) }
                        ?: startColor
                        ?: colorTemperatureRange.endInclusive
                }

                else -> null
            }

        // Create callback to handle color temperature selection
        val colorTemperaturePositiveCallback: (Int, Int) -> Unit = { startColor, middleColor ->
            if (endColor != null) {
                // Whether endColor is non-null, not the values the dialog returns, decides between
                // a range and a single selection. The lambda's startColor shadows the outer one
                // and holds the dialog's result.
                listener.invoke(
                    RangeCapabilitySelection(
                        CapabilityType.ColorTemperature,
                        startColor.toString(),
                        middleColor.toString(),
                        true,
                    ),
                )
            } else {
                listener.invoke(
                    SingleCapabilitySelection(
                        CapabilityType.ColorTemperature,
                        startColor.toString(),
                        true,
                    ),
                )
            }
        }
        Logger.d(
            "startValue: ${startColor ?: "Empty"}, endValue: ${endColor ?: "Empty"}",
        )

        // The dialog opens at startColor, or at the range start when that is null; with no current
        // value and range 2200..9000, it opens at 2200.
        ColorTemperatureDialog(
            activity,
            startColor ?: colorTemperatureRange.start,
            endColor,
            colorTemperatureRange.start,
            colorTemperatureRange.endInclusive,
            colorDataViewModel,
            colorTemperaturePositiveCallback,
        ).show()
    }

    /**
     * Lets the class be passed as a (ColorViewItem) -> Unit callback.
     */
    override fun invoke(p1: ColorViewItem) = showDialog(p1)
}
