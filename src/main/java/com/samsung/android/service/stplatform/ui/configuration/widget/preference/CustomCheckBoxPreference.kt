/*
 * A base checkbox row that, after the library bind, dims the icon and picks the row background
 * from the checkbox state. Subclasses inherit this styling by calling super.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import android.R.attr as AttrIds
import com.samsung.android.service.stplatform.ui.configuration.ColorResources

open class CustomCheckBoxPreference(context: Context, attrs: AttributeSet?) : CheckBoxPreference(context, attrs) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val view: View = holder.itemView
        // Both views are required, so binding throws if the layout lacks either of them.
        val icon: ImageView = view.requireViewById(android.R.id.icon)
        val checkBox: CheckBox = view.requireViewById(android.R.id.checkbox)

        // Fully opaque when the icon view is enabled, and 0.37 alpha when it is disabled.
        icon.alpha = if (icon.isEnabled) {
            1.0f
        }
        else {
            0.37f
        }

        // Checked rows get a fixed highlight background, and unchecked rows get the theme's
        // selectableItemBackground. Because this runs on every bind, a recycled row drops an
        // earlier highlight.
        if (checkBox.isChecked) {
            view.setBackgroundResource(ColorResources.checked_item_color_background)
        }
        else {
            val outValue = TypedValue()
            context.theme.resolveAttribute(AttrIds.selectableItemBackground, outValue, true)
            view.setBackgroundResource(outValue.resourceId)
        }
    }
}
