/*
 * Hosts a ColorPicker, seeds it with an optional starting colour and returns the picked colour on
 * Done. Only hsv[0] and hsv[1] of the starting colour are used, so its brightness is dropped. On
 * Done the colour is first saved as a recent colour through the view model and then passed to the
 * callback.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog
import com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources as LayoutIds
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import app.databinding.ColorPickerBinding
import app.resources6.StringResourceIds2

internal class ColorPickerDialog(
    activity: Activity,
    initialColor: Int?,
    private val viewModel: ColorDataViewModel,
    private val positiveCallBack: (Int?) -> Unit
) : BaseDialog(activity) {

    private val binding: ColorPickerBinding
    private var initialHue: Float? = null
    private var initialSaturation: Float? = null

    init {
        setTitle(StringResourceIds.colors_dialog_title)
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            LayoutIds.color_picker_dialog,
            null,
            false
        )
        binding = dataBinding as ColorPickerBinding
        val inflateView = binding.root
        setView(inflateView)
        if (initialColor != null) {
            val color = initialColor
            val hsv = FloatArray(3)
            // colorToHSV gives hue in degrees from 0 to 360 and saturation from 0 to 1. For pure
            // red, hue 0 and saturation 1 put the cursor at the left edge and bottom, and the
            // fields read "0" and "100".
            Color.colorToHSV(color, hsv)
            this.initialHue = hsv[0]
            this.initialSaturation = hsv[1]
        }
        // With no starting colour the picker opens at hue 1 degree and saturation 0.
        val defaultHue = initialHue ?: 1.0f
        val defaultSat = initialSaturation ?: 0.0f
        // The dialog layout's root must itself be a ColorPicker; this cast and the one in
        // createContent rely on it.
        val colorPicker = inflateView as ColorPicker
        // ColorPicker's own init already painted its default colour, so the preview, cursor
        // position and cursor paint must all be painted again after this call.
        colorPicker.pickedColor.setHueSaturation(defaultHue, defaultSat)
        val previewImage = colorPicker.previewImage
        val gradientDrawable = previewImage as GradientDrawable
        val colorPickerPickedColor = colorPicker.pickedColor
        gradientDrawable.setColor(colorPickerPickedColor.color)
        // Hue and saturation are read back from the HsvColor instead of reusing the defaults, so
        // the cursor and fields follow whatever values it stores.
        val hsvColor2 = colorPickerPickedColor.hsv
        val hue = hsvColor2[0]
        val sat = hsvColor2[1]
        colorPickerPickedColor.setHueSaturation(hue, sat)
        val spectrumView = colorPicker.spectrumView
        spectrumView.updateCursorPosition(hue, sat)
        spectrumView.getCursorPaint().setColor(colorPickerPickedColor.color)
        gradientDrawable.setColor(colorPickerPickedColor.color)
        // The text fields are written last; the text watcher leaves the color as it is.
        colorPicker.updateTextFields(colorPicker.pickedColor.hsv[0], colorPicker.pickedColor.hsv[1])
        addPositiveButton(StringResourceIds2.done) {
            positiveCallBack(createContent())
        }
        addNegativeButton(android.R.string.cancel) {
        }
    }

    override fun createContent(): Int {
        val colorPicker = binding.root as ColorPicker
        viewModel.saveRecentColors(
            ColorItemType.MODE_COLOR.value,
            colorPicker.pickedColor.color
        )
        return colorPicker.pickedColor.color
    }
}
