/*
 * Shows a ColorPicker in a dialog, seeds it from an optional initial color and hands the chosen
 * color to the positive callback. The initial color is split into hue and saturation, and its
 * brightness is dropped because the picker always uses value 1. Confirming reads the picker's
 * color, records it as a recent mode color in the view model and passes it on; the negative button
 * does nothing.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.color.picker

import android.app.Activity
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemType
import com.samsung.android.service.stplatform.ui.viewmodel.main.dialog.ColorPickerDataViewModel
import databinding.ColorPickerDialogBinding
import dialog.AbstractDialog
import res.DialogStrings
import res.Layouts

class ColorPickerDialog(
    activity: Activity,
    private val initialColor: Int?,
    private val viewModel: ColorPickerDataViewModel,
    positiveCallBack: (Int) -> Unit
) : AbstractDialog<Int>(activity) {

    /**
     * Stays null without an initial color, and applyHueSaturation then falls back to hue 1 and
     * saturation 0, which gives white.
     */
    private var hue: Float? = null
    private var saturation: Float? = null

    private val binding: ColorPickerDialogBinding = DataBindingUtil.inflate(layoutInflater, Layouts.color_picker_dialog, null, false)

    init {
        setTitle(DialogStrings.colors_dialog_title)

        setView(binding.root)

        initPickerState()

        // getResult also saves the color to the recent colors, so each confirm records it before
        // the callback receives it.
        setPositiveButton { positiveCallBack.invoke(getResult()) }
        setNegativeButton {}
    }

    override fun getResult(): Int {
        // The cast relies on the root view of the dialog layout being a ColorPicker.
        val picker = binding.root as ColorPicker

        viewModel.saveRecentColors(ColorItemType.MODE_COLOR.value, picker.pickedColor.color)

        return picker.pickedColor.color
    }

    private fun initPickerState() {
        initialColor?.let { extractHueSaturation(it) }
        applyHueSaturation()
    }

    private fun extractHueSaturation(color: Int) {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hue = hsv[0]
        saturation = hsv[1]
    }

    private fun applyHueSaturation() {
        val resolvedHue = hue ?: 1f
        val resolvedSaturation = saturation ?: 0f
        val picker = binding.root as ColorPicker
        picker.pickedColor.setHueSaturation(resolvedHue, resolvedSaturation)
        // refresh pushes picked to the spectrum and swatch; the fields are written afterwards,
        // while updating is false.
        picker.refresh()
        picker.updateEditTexts(picker.pickedColor.hsvArray[0], picker.pickedColor.hsvArray[1])
    }
}
