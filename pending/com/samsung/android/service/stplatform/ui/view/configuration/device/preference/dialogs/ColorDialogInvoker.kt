/*
 * Opens the dialog that fits a colour capability and reports the user's choice through
 * colorSelectedListener. An item in the CT_RANGE state goes straight to the colour-temperature
 * dialog. Every other item first shows a recent-colours list. Picking a recent temperature or
 * picker entry opens the matching dialog. Picking a stored colour reports it at once. Every
 * outcome is a CapabilitySelection for a single value or a RangeSelection for two values.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.preference.dialogs

import android.app.Activity
import android.util.Range
import androidx.core.util.toClosedRange
import coloritem.ColorCapabilityItem
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityDialogResult
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.color.picker.ColorPickerDialog
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.color.recent.RecentColorItem
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.color.recent.RecentColorsDialog
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.color.temperature.ColorTemperatureDialog
import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemType
import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemUiState
import com.samsung.android.service.stplatform.ui.viewmodel.main.dialog.ColorPickerDataViewModel
import app.logging.Logger

class ColorDialogInvoker(
    private val activity: Activity,
    private val colorPickerDataViewModel: ColorPickerDataViewModel,
    private val colorSelectedListener: (CapabilityDialogResult) -> Unit,
) : (ColorCapabilityItem) -> Unit {

    /**
     * Held in a field so that the dialog's own callback can dismiss it. In the assigning
     * expression, show() runs inside also before the field is set, and the callback reads the
     * field when the user picks an entry.
     */
    private lateinit var recentColorsDialog: RecentColorsDialog

    override fun invoke(colorCapabilityItem: ColorCapabilityItem) {
        if (colorCapabilityItem.uiState() == ColorItemUiState.CT_RANGE) {
            showColorTemperatureDialog(colorCapabilityItem.uiState(), colorCapabilityItem)
        } else {
            recentColorsDialog = RecentColorsDialog(activity, colorCapabilityItem.uiState(), colorPickerDataViewModel) {
                // The list is closed before routing, so any follow-up dialog opens without the
                // list still showing.
                recentColorsDialog.dismiss()
                when (it) {
                    is RecentColorItem.Temperature -> handleRecentTemperature(it, colorCapabilityItem)
                    is RecentColorItem.Color -> handleRecentColor(it, colorCapabilityItem)
                }
            }.also { it.show() }
        }
    }

    private fun handleRecentTemperature(it: RecentColorItem.Temperature, c: ColorCapabilityItem) {
        if (it.isTemperature) {
            Logger.log("colorTemperatureItem")
            showColorTemperatureDialog(c.uiState(), c)
        } else {
            Logger.log("colorPickerItem")
            showColorPickerDialog(c)
        }
    }

    private fun handleRecentColor(it: RecentColorItem.Color, item: ColorCapabilityItem) {
        // The stored value is sent as its decimal string for both colour and temperature entries.
        val colorValue = it.colorValue().toString()
        when (it.itemType()) {
            ColorItemType.MODE_COLOR -> colorSelectedListener(
                CapabilityDialogResult.CapabilitySelection(CapabilityType.ColorControl, colorValue),
            )

            // Single-value states send a CapabilitySelection. Range states send a RangeSelection
            // whose start and end are the same value, such as ("4000", "4000"). Item types other
            // than these two are ignored.
            ColorItemType.MODE_COLOR_TEMPERATURE -> colorSelectedListener(
                if (item.uiState() == ColorItemUiState.CT_SINGLE || item.uiState() == ColorItemUiState.CT_AND_CC_SINGLE) {
                    CapabilityDialogResult.CapabilitySelection(CapabilityType.ColorTemperature, colorValue)
                } else {
                    CapabilityDialogResult.RangeSelection(CapabilityType.ColorTemperature, colorValue, colorValue)
                },
            )

            else -> {}
        }
    }

    private fun showColorTemperatureDialog(typeFlag: ColorItemUiState, c: ColorCapabilityItem) {
        // Fallback range when the item does not provide one
        val ctRange: ClosedRange<Int> = c.viewItem().range()
            ?: Range(2200, 9000).toClosedRange()
        val curVal = c.viewItem().startValue().toInt()
        // A start value outside the range is dropped. For example, with range 2700..6500 and start
        // 7000, curTemperature is null and the dialog opens at 2700.
        val curTemperature = if (curVal in ctRange) curVal else null

        // Only range states get an end value. It is the item's end if that lies in range, else the
        // current temperature, else the range end. With end null and start 4000, the end value is
        // 4000.
        val endValue = if (typeFlag == ColorItemUiState.CT_RANGE || typeFlag == ColorItemUiState.CT_AND_CC_RANGE) {
            c.viewItem().endValue()?.toInt()?.let { if (it in ctRange) it else null }
                ?: curTemperature ?: ctRange.endInclusive.toInt()
        } else {
            null
        }

        Logger.log("startValue: ${curTemperature ?: "Empty"}, endValue: ${endValue ?: "Empty"}")
        ColorTemperatureDialog(
            activity,
            curTemperature ?: ctRange.start.toInt(),
            endValue,
            ctRange.start.toInt(),
            ctRange.endInclusive.toInt(),
            colorPickerDataViewModel,
        ) { position, percent ->
            endValue?.let {
                colorSelectedListener(
                    CapabilityDialogResult.RangeSelection(
                        CapabilityType.ColorTemperature,
                        position.toString(),
                        percent.toString(),
                        true,
                    ),
                )
            } ?: colorSelectedListener(
                CapabilityDialogResult.CapabilitySelection(
                    CapabilityType.ColorTemperature,
                    position.toString(),
                    true,
                ),
            )
        }.also {
            it.show()
        }
    }

    private fun showColorPickerDialog(c: ColorCapabilityItem) {
        // The current colour is taken from value(), not startValue(), and is passed to the picker
        // as an Int.
        val curColor = c.viewItem().value().toInt()
        ColorPickerDialog(activity, curColor, colorPickerDataViewModel) { color ->
            Logger.logValue("selectedColor", Integer.toHexString(color))
            colorSelectedListener(
                CapabilityDialogResult.CapabilitySelection(CapabilityType.ColorControl, color.toString()),
            )
        }.also { it.show() }
    }
}
