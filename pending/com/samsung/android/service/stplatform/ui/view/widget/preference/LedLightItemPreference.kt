/*
 * Builds a checkbox row for an LED light item, filled from the item at construction. Its icon
 * comes from the item's URL, or from a default chosen by device type. On bind the row hides the
 * info icon that its layout carries.
 */
package com.samsung.android.service.stplatform.ui.view.widget.preference

import android.content.Context
import android.view.View
import androidx.preference.PreferenceViewHolder
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.ledlight.LedLightItem
import iconloader.DeviceIconHelper
import iconloader.IconRequest
import res.Layouts
import res.ResourceIds

class LedLightItemPreference(
    context: Context, ledLightItem: LedLightItem
) : CustomCheckBoxPreference(context) {
    init {
        layoutResource = Layouts.checkbox_item_preference_layout
        Q0(ledLightItem.name)
        Z0(ledLightItem.summary)
        K0(false)
        setDeviceIcon(ledLightItem)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.findViewById(ResourceIds.info_icon)?.visibility = View.GONE
    }

    private fun setDeviceIcon(ledLightItem: LedLightItem) {
        val defaultIcon = DeviceIconHelper.ledLightIconResId(ledLightItem.deviceType)
        val url = ledLightItem.iconUrl
        // The default resource is passed to size() and is also used when the URL is empty. When a
        // URL exists, the icon is set later, in the load callback.
        if (url.isNotEmpty()) {
            IconRequest(context).size(defaultIcon).url(url).load { icon = it }
        } else {
            setIcon(defaultIcon)
        }
    }
}
