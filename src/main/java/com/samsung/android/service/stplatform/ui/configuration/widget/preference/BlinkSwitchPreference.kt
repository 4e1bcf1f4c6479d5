package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import androidx.preference.PreferenceViewHolder

class BlinkSwitchPreference(context: Context) : CustomSwitchPreference(context) {
    /**
     * Last bound holder, kept so callers can reach the row's views. It is null until the first
     * bind.
     */
    var holder: PreferenceViewHolder? = null

    /** The row divider's left inset that the call device list gives its rows. */
    var dividerMarginLeft = 0

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        this.holder = holder
        super.onBindViewHolder(holder)
    }
}
