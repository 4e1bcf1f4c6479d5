/*
 * Builds a checkbox row for a scene item, filled from the item at construction. Its icon is loaded
 * from the item's URL, or from a default chosen by device type. The row's info icon forwards
 * clicks to a listener that may be set at any time.
 */
package com.samsung.android.service.stplatform.ui.view.widget.preference

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.preference.PreferenceViewHolder
import iconloader.DeviceIconHelper
import iconloader.IconRequest
import res.Layouts
import res.ResourceIds
import scene.SceneItem

class SceneItemPreference(
    context: Context, sceneItem: SceneItem
) : CustomCheckBoxPreference(context) {
    /**
     * Read when the info icon is clicked rather than at bind, so a listener set after binding
     * still takes effect. Until one is set, clicks do nothing.
     */
    private var onClickListener: View.OnClickListener? = null

    init {
        layoutResource = Layouts.checkbox_item_preference_layout
        Q0(sceneItem.name)
        Z0(sceneItem.summary)
        setSceneIcon(sceneItem)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        (holder.findViewById(ResourceIds.info_icon) as ImageView).setOnClickListener { onClickListener?.onClick(it) }
    }

    fun setOnClickListener(clickListener: View.OnClickListener) {
        onClickListener = clickListener
    }

    private fun setSceneIcon(sceneItem: SceneItem) {
        val defaultIcon = DeviceIconHelper.sceneIconResId(sceneItem.deviceType)
        val url = sceneItem.iconUrl
        if (url.isNotEmpty()) {
            // When a URL exists, the icon is replaced in the load callback. The default resource
            // is passed to size() and is used directly only when the URL is empty.
            IconRequest(context).size(defaultIcon).url(url).load { icon = it }
        } else {
            setIcon(defaultIcon)
        }
    }
}
