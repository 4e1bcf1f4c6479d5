/*
 * A device switch row with the inherited icon and padding adjustments. Its summary is limited to
 * four lines and ends with an ellipsis when cut.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.PreferenceViewHolder

class DeviceSwitchPreference(context: Context, attrs: AttributeSet?) : CustomSeslSwitchPreference(context, attrs) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // Applied on every bind after the base adjustments; requireViewById throws if the summary
        // view is missing.
        holder.itemView.requireViewById<TextView>(android.R.id.summary).apply {
            maxLines = 4
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
