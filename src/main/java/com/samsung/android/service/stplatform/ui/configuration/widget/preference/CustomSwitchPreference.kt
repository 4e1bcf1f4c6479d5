package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.preference.SwitchPreference
import androidx.preference.PreferenceViewHolder
import com.samsung.android.service.stplatform.ui.configuration.DimensionResources

open class CustomSwitchPreference(context: Context) : SwitchPreference(context, null) {
    /**
     * A dimension that cannot be read gives 0 instead of throwing.
     */
    private fun getDimensionPixels(id: Int): Int = try {
        context.resources.getDimension(id).toInt()
    }
    catch (e: Throwable) {
        0
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val icon: ImageView? = holder.itemView.findViewById(android.R.id.icon)
        // Same walk as the Sesl variant, but here the icon frame is a FrameLayout and no switch
        // frame is adjusted; the rows of androidx.preference's own layout have no inner row.
        val icon_frame: FrameLayout? = icon?.parent as FrameLayout?
        val item_inner: LinearLayout? = icon_frame?.parent?.parent as? LinearLayout

        if (icon_frame != null) {
            icon_frame.layoutParams?.apply {
                width = getDimensionPixels(DimensionResources.icon_frame_width)
            }
            icon_frame.setPadding(
                getDimensionPixels(DimensionResources.icon_frame_padding_left),
                getDimensionPixels(DimensionResources.icon_frame_padding_top),
                getDimensionPixels(DimensionResources.icon_frame_padding_right),
                getDimensionPixels(DimensionResources.icon_frame_padding_bottom),
            )
        }

        // Only the left inset changes; top, right and bottom keep their current values.
        item_inner?.setPadding(
            getDimensionPixels(DimensionResources.recycler_view_item_padding_left),
            item_inner.paddingTop,
            item_inner.paddingRight,
            item_inner.paddingBottom,
        )
    }
}
