/*
 * Enables or disables a group of views together and tints them to match. One color is resolved
 * from the owner's textColorProvider context: common_color_text when enabled and
 * common_list_sub_text when disabled. ImageViews get that color as a color filter and Buttons as
 * text color. Every view, of any type, gets setEnabled and setClickable with the same flag.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.view.View
import android.widget.Button
import android.widget.ImageView
import app.support.AppContextHolder
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import androidx.core.content.ContextCompat

internal class RangeInputButtonEnabler(
    private val owner: RangeInputDialog,
) : (List<View>, Boolean) -> Unit {
    override fun invoke(viewList: List<View>, isEnabled: Boolean) {
        val index = RangeInputDialog.INITIAL_INDEX
        // The cast throws if the provider's value is not an AppContextHolder.
        val colorContext = owner.textColorProvider.value as AppContextHolder
        val colorRes =
            if (isEnabled) {
                ColorResources.common_color_text
            } else {
                ColorResources.common_list_sub_text
            }
        val color = ContextCompat.getColor(colorContext.context, colorRes)
        for (view in viewList) {
            if (view is ImageView) {
                view.setColorFilter(color)
            } else if (view is Button) {
                view.setTextColor(color)
            }
            // Applied to every view, including those that are neither ImageView nor Button and so
            // keep their color.
            view.setEnabled(isEnabled)
            view.setClickable(isEnabled)
        }
    }
}
