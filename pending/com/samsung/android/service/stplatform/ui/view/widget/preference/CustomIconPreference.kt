/*
 * Adjusts the spacing of a plain preference row on bind. It adds right padding to the icon frame
 * and side padding to the frame's parent, and it puts a background drawable behind the icon.
 */
package com.samsung.android.service.stplatform.ui.view.widget.preference

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import res.Drawables
import res.ResourceIds
import util.AppAnalytics

class CustomIconPreference(context: Context) : Preference(context) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The frame's parent is cast to LinearLayout in the next steps, so the row layout must
        // nest the frame directly inside one, or the cast throws.
        val iconFrame = holder.itemView.findViewById<FrameLayout>(ResourceIds.icon_frame)
        iconFrame.setPadding(0, 0, AppAnalytics.dpToPx(context, 12), 0)

        (iconFrame.parent as LinearLayout).setPadding(AppAnalytics.dpToPx(context, 16), 0, AppAnalytics.dpToPx(context, 24),0)

        holder.itemView.findViewById<ImageView>(android.R.id.icon).setBackgroundResource(Drawables.bg_app_icon)
    }
}
