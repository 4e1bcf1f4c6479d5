/*
 * A preference that, when its row is bound, resizes the icon and its frame and sets frame and row
 * padding from dimension resources read through getDimensionPixelSize. The view tree is expected
 * to be the icon inside a FrameLayout inside a LinearLayout, and each step uses safe calls, so a
 * missing icon or parent skips the steps that depend on it. For the calendar package on a high
 * enough version code, the icon also gets a background.
 */
package com.samsung.android.service.stplatform.ui.common.view.widget

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.resources6.DimenIds
import app.resources6.DrawableIds
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil

class CustomIconPreference(
    context: Context,
    val packageName: String
) : Preference(context, null) {

    /**
     * Truncates the float dimension with toInt, so 23.7 px becomes 23; a lookup that throws yields
     * 0 instead.
     */
    fun getDimensionPixelSize(@DimenRes resId: Int): Int = run {
        runCatching {
            context.resources.getDimension(resId).toInt()
        }.getOrElse { 0 }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val isCalendar = packageName == PackageName.CALENDAR.fullName
        val icon = holder.itemView.findViewById<ImageView>(android.R.id.icon)
        // A null parent gives null here, but a parent of some other type makes the cast throw
        // ClassCastException.
        val iconFrame = icon?.parent as FrameLayout?
        val recyclerViewItem = iconFrame?.parent as LinearLayout?
        icon?.let {
            icon.layoutParams?.width = getDimensionPixelSize(DimenIds.icon_width)
            icon.layoutParams?.height = getDimensionPixelSize(DimenIds.icon_height)
            iconFrame?.layoutParams?.width = getDimensionPixelSize(DimenIds.icon_frame_width)

            iconFrame?.setPadding(
                getDimensionPixelSize(DimenIds.icon_frame_padding_left),
                getDimensionPixelSize(DimenIds.icon_frame_padding_top),
                getDimensionPixelSize(DimenIds.icon_frame_padding_right),
                getDimensionPixelSize(DimenIds.icon_frame_padding_bottom)
            )
            // The calendar icon gets its background only from version code 70000 on
            if (isCalendar && DeviceCapabilityUtil.getSemVersionCode(icon.context) >= 70000)
                icon.setBackgroundResource(DrawableIds.ic_calendar_bg)

        }
        // The row is reached through the icon's parents, so its padding is set only when the icon
        // and frame were found.
        recyclerViewItem?.setPadding(
            getDimensionPixelSize(DimenIds.recycler_view_item_padding_left),
            getDimensionPixelSize(DimenIds.recycler_view_item_padding_top),
            getDimensionPixelSize(DimenIds.recycler_view_item_padding_right),
            getDimensionPixelSize(DimenIds.recycler_view_item_padding_bottom)
        )
    }
}
