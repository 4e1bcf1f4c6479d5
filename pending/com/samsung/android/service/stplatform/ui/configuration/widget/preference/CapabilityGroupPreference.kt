package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.samsung.android.service.stplatform.ui.configuration.ColorResources

class CapabilityGroupPreference(context: Context, attrs: AttributeSet?) : CheckBoxPreference(context, attrs) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val title: TextView = holder.itemView.findViewById<TextView>(android.R.id.title)

        // The title colour follows isEnabled and is reapplied on every bind, so recycled rows stay
        // consistent.
        val titleColorRes = if (isEnabled) {
            ColorResources.common_color_text
        }
        else {
            ColorResources.common_text_color_disabled
        }

        title.setTextColor(context.getColor(titleColorRes))
    }

    override fun onClick() {
        // While isChecked is set, the inherited onClick() is skipped entirely.
        if (isChecked)
            return
        super.onClick()
    }
}
