/*
 * Restyles a checkbox preference row on every bind. A disabled icon is dimmed, a checked row gets
 * a fixed background color, and an unchecked row gets the theme's selectable item background.
 */
package com.samsung.android.service.stplatform.ui.view.widget.preference

import android.content.Context
import android.util.TypedValue
import android.widget.CheckBox
import android.widget.ImageView
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import res.Attrs
import res.Colors

open class CustomCheckBoxPreference(context: Context) :
    CheckBoxPreference(context) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val iconView = holder.itemView.findViewById<ImageView>(android.R.id.icon)
        val checkbox = holder.itemView.findViewById<CheckBox>(android.R.id.checkbox)
        iconView.alpha = if (iconView.isEnabled) 1.0f else 0.37f

        // Both branches set a background because a recycled row keeps whatever background the
        // previous bind left on it.
        if (checkbox.isChecked) {
            holder.itemView.setBackgroundResource(Colors.checked_item_color_background)
        } else {
            val outValue = TypedValue()
            // The true flag makes resolveAttribute follow references down to a final resource id,
            // which setBackgroundResource then uses.
            context.theme.resolveAttribute(Attrs.selectableItemBackground, outValue, true)
            holder.itemView.setBackgroundResource(outValue.resourceId)
        }
    }

    companion object
}
