/*
 * A checkbox preference for one status light that takes its title, checked state and icon from a
 * StatusLightItem. On bind it hides the info icon and colors the title by enabled state.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import app.support.DeviceResourceMaps
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import ui.items.StatusLightItem

class LedLightItemPreference(
    context: Context,
    ledLightItem: StatusLightItem
) : CustomCheckBoxPreference(context, null) {

    init {
        layoutResource = LayoutResources.checkbox_item_preference_layout
        title = ledLightItem.deviceLabel
        isChecked = ledLightItem.isActive
        // Not persisted, so toggling writes nothing to shared preferences and the starting checked
        // state always comes from ledLightItem.isActive.
        isPersistent = false

        // Computed before the branch so it serves both as the loader's fallback and as the direct
        // icon when the URL is empty.
        val resourceId = DeviceResourceMaps.getColorIconResId(ledLightItem.deviceType)

        ledLightItem.iconUrl.let {
            if (it.isNotEmpty()) {
                // Load the remote icon, falling back to the bundled resource
                val iconLoader = DeviceIconLoader(context)
                iconLoader.fallbackResId = resourceId
                iconLoader.url = it
                iconLoader.load { icon -> setIcon(icon) }
            } else {
                setIcon(resourceId)
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The safe call means a layout without this view is skipped rather than failing.
        holder.findViewById(ConfigurationViewIds.info_icon)?.visibility = View.GONE

        (holder.findViewById(android.R.id.title) as TextView).setTextColor(
            context.getColor(
                if (isEnabled) ColorResources.common_color_text else ColorResources.common_text_color_disabled
            )
        )
    }
}
