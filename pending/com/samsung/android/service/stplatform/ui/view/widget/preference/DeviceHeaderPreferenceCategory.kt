/*
 * Provides a category header with its own layout, whose learn image view forwards clicks to the
 * listener given at construction. The listener is attached again each time the header is bound.
 */
package com.samsung.android.service.stplatform.ui.view.widget.preference

import android.content.Context
import android.view.View
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import res.Layouts
import res.ResourceIds

class DeviceHeaderPreferenceCategory(context: Context,
    private val onClickListener: View.OnClickListener
) : PreferenceCategory(context) {
    init {
        layoutResource = Layouts.device_group_header_preference_layout
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val learnImageView = holder.findViewById(ResourceIds.learn_image_view)
        learnImageView.setOnClickListener(onClickListener)
    }
}
