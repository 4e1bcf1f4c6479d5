/*
 * A checkbox preference for one scene, taking title and checked state from a SceneItem and its
 * icon from a lookup by scene icon type. Clicks on the row's info icon are forwarded to
 * infoClickListener.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.preference.PreferenceViewHolder
import app.support.DeviceResourceMaps
import com.samsung.android.service.stplatform.entity.resource.SceneIconResources
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import ui.items.SceneItem

class SceneItemPreference(
    context: Context,
    sceneItem: SceneItem
) : CustomCheckBoxPreference(context, null) {
    var infoClickListener: View.OnClickListener? = null

    init {
        layoutResource = LayoutResources.checkbox_item_preference_layout
        title = sceneItem.name
        isChecked = sceneItem.isChecked

        // Scene icon types missing from sceneIconsByType keep the NOT_DEFINED icon.
        var resourceId = SceneIconResources.NOT_DEFINED.resId
        DeviceResourceMaps.sceneIconsByType[sceneItem.sceneIcon]?.let {
            resourceId = it.resId
        }
        // The scene type's own icon shows; its URL is not fetched.
        setIcon(resourceId)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val infoIcon: ImageView =
            holder.findViewById(ConfigurationViewIds.info_icon) as ImageView
        // The listener is read at click time, so infoClickListener may be set or replaced after
        // bind; while it is null, clicks do nothing.
        infoIcon.setOnClickListener {
            infoClickListener?.onClick(it)
        }
    }
}
