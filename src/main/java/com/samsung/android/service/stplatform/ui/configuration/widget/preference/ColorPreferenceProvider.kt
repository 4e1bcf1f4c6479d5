package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.widget.TextView
import androidx.preference.SeslSwitchPreferenceScreen
import androidx.preference.PreferenceViewHolder
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources

/**
 * Holder for the two lighting colour rows. Both share title colouring and status binding.
 */
internal class ColorPreferenceProvider {
    internal class BasicLightingColorPreference(
        private val statusCache: ColorRowBinder,
        context: Context,
        isAdvanceColorSupported: Boolean,
    ) : SeslSwitchPreferenceScreen(context, null) {

        init {
            isIconSpaceReserved = false
            // The layout resource must be set here, before the first bind inflates the row.
            layoutResource = LayoutResources.color_capability_preference_layout
            // isAdvanceColorSupported is given to isChecked once at construction and is not reapplied
            // on bind.
            isChecked = isAdvanceColorSupported
        }

        override fun onBindViewHolder(holder: PreferenceViewHolder) {
            super.onBindViewHolder(holder)
            val title: TextView = holder.itemView.requireViewById(android.R.id.title)
            val titleColorRes = if (isEnabled) {
                ColorResources.common_color_text
            }
            else {
                ColorResources.common_text_color_disabled
            }
            title.setTextColor(context.getColor(titleColorRes))

            // statusCache binds the row on every bind, after the base class and
            // title colour have been applied.
            statusCache.bind(holder)
        }
    }

    /**
     * Same as the basic row, but with its own layout and isChecked left as it is.
     */
    internal class AdvanceLightingColorPreference(
        private val statusCache: ColorRowBinder,
        context: Context,
    ) : SeslSwitchPreferenceScreen(context, null) {

        init {
            isIconSpaceReserved = false
            layoutResource = LayoutResources.advance_lighting_color_preference
        }

        override fun onBindViewHolder(holder: PreferenceViewHolder) {
            super.onBindViewHolder(holder)
            val title: TextView = holder.itemView.requireViewById(android.R.id.title)
            val titleColorRes = if (isEnabled) {
                ColorResources.common_color_text
            }
            else {
                ColorResources.common_text_color_disabled
            }
            title.setTextColor(context.getColor(titleColorRes))

            statusCache.bind(holder)
        }
    }
}
