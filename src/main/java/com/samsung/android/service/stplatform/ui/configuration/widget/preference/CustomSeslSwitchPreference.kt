package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.preference.SeslSwitchPreferenceScreen
import androidx.preference.PreferenceViewHolder
import com.samsung.android.service.stplatform.ui.configuration.DimensionResources

open class CustomSeslSwitchPreference(context: Context, attrs: AttributeSet?) :
    SeslSwitchPreferenceScreen(context, attrs) {

    /**
     * Any failure reading the dimension gives 0, so a missing resource yields zero width or
     * padding rather than a crash.
     */
    private fun getDimensionPixels(id: Int): Int = try {
        context.resources.getDimension(id).toInt()
    }
    catch (e: Throwable) {
        0
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // Walk up from the icon: its parent is the icon frame, two levels up is the inner row, and
        // that row's second child is the switch frame. A missing view, or one of another kind (the
        // library's own row layout nests otherwise), at any step skips the adjustments that depend on it.
        val icon: ImageView? = holder.itemView.findViewById(android.R.id.icon)
        val icon_frame: LinearLayout? = icon?.parent as? LinearLayout
        val item_inner: LinearLayout? = icon_frame?.parent?.parent as? LinearLayout
        val widget_frame: LinearLayout? = item_inner?.getChildAt(1) as? LinearLayout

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

        // Only the left padding is replaced; the other sides keep their current values.
        item_inner?.setPadding(
            getDimensionPixels(DimensionResources.recycler_view_item_padding_left),
            item_inner.paddingTop,
            item_inner.paddingRight,
            item_inner.paddingBottom,
        )

        // Only the right padding of the switch frame changes.
        widget_frame?.setPadding(
            widget_frame.paddingLeft,
            widget_frame.paddingTop,
            getDimensionPixels(DimensionResources.switch_widget_frame_padding_right),
            widget_frame.paddingBottom,
        )
    }
}
