/*
 * A category header with its own layout, whose learn image forwards clicks to the listener given
 * at construction.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.view.View
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources

class DeviceHeaderPreferenceCategory(
    context: Context,
    private val learnClickListener: View.OnClickListener,
) : PreferenceCategory(context, null) {
    init {
        layoutResource = LayoutResources.device_group_header_preference_layout
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The listener is set again on every bind because holders are reused; the layout must
        // contain learn_image_view.
        holder.findViewById(ConfigurationViewIds.learn_image_view).setOnClickListener(learnClickListener)
    }
}
