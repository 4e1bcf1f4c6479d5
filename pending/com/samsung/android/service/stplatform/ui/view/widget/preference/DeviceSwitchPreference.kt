/*
 * Limits a switch preference screen's summary to four lines on every bind, and ends longer text
 * with an ellipsis.
 */
package com.samsung.android.service.stplatform.ui.view.widget.preference

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.SeslSwitchPreferenceScreen

class DeviceSwitchPreference(context: Context?) : SeslSwitchPreferenceScreen(context) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val summary = holder.itemView.findViewById<TextView>(android.R.id.summary)
        summary.maxLines = 4
        summary.ellipsize = TextUtils.TruncateAt.END
    }

    companion object
}
