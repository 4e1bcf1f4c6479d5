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
        val title: TextView = holder.itemView.findViewById(android.R.id.title)

        // The title colour follows h() and is reapplied on every bind, so recycled rows stay
        // consistent.
        val titleColorRes = if (h()) {
            ColorResources.common_color_text
        }
        else {
            ColorResources.common_text_color_disabled
        }

        title.setTextColor(context.getColor(titleColorRes))
    }

    override fun o() {
        // While e0 is set, the inherited o() is skipped entirely.
        if (e0)
            return
        super.o()
    }
}
