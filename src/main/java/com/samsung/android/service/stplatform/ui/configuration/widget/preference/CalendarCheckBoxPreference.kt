/*
 * A checkbox row that uses the calendar item layout. Its title colour is fixed at construction by
 * textEnabled, not by the preference's enabled state.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources

class CalendarCheckBoxPreference(context: Context, private val textEnabled: Boolean) : CustomCheckBoxPreference(context, null) {
    init {
        layoutResource = LayoutResources.calendar_item_layout
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // This runs after the base bind has styled the row. requireViewById throws if the layout
        // has no android.R.id.title.
        val title: TextView = holder.itemView.requireViewById(android.R.id.title)
        val titleColorRes = if (textEnabled) {
            ColorResources.common_color_text
        }
        else {
            ColorResources.common_text_color_disabled
        }
        title.setTextColor(context.getColor(titleColorRes))
    }
}
