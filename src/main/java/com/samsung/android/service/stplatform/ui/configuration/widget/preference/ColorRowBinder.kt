package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemState
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.DimensionResources

/**
 * A light's colour row as CapabilityPreferenceFactory fills it and ColorPreferenceProvider's rows show it: the colour
 * value, which of colour and colour temperature is on, and the row's colour mode. (The client library's merged
 * DeviceHealthDataDao holds the same binding in its FragmentActivity form, applyColorState.)
 */
class ColorRowBinder(private val context: Context) {
    lateinit var colorCapabilityValue: String
    lateinit var enabledCapability: ColorItemType
    lateinit var uiMode: ColorItemState

    /** Dims the swatch with the row, paints it (the colour when colour is on) and shows the swatch, the summary or both. */
    fun bind(holder: PreferenceViewHolder) {
        val summary = holder.itemView.requireViewById<TextView>(android.R.id.summary)
        val icon = holder.itemView.requireViewById<ImageView>(android.R.id.icon)
        val value = TypedValue()
        context.resources.getValue(if (icon.isEnabled) DimensionResources.view_max_alpha else DimensionResources.view_dimmed_alpha, value, true)
        icon.alpha = value.float
        val color = if (enabledCapability == ColorItemType.MODE_COLOR) colorCapabilityValue.toIntOrNull() else null
        icon.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color ?: context.getColor(ColorResources.recent_color_item_no_color))
        }
        fun shown(show: Boolean) = if (show) View.VISIBLE else View.GONE
        when (uiMode) {
            ColorItemState.CT_SINGLE, ColorItemState.CT_RANGE -> {
                icon.visibility = View.GONE
                summary.visibility = View.VISIBLE
            }
            ColorItemState.CC_SINGLE -> {
                icon.visibility = View.VISIBLE
                summary.visibility = View.GONE
            }
            ColorItemState.CT_AND_CC_SINGLE, ColorItemState.CT_AND_CC_RANGE -> {
                icon.visibility = shown(enabledCapability == ColorItemType.MODE_COLOR || enabledCapability == ColorItemType.NOT_SET)
                summary.visibility = shown(enabledCapability == ColorItemType.MODE_COLOR_TEMPERATURE || enabledCapability == ColorItemType.NOT_SET)
            }
        }
    }
}
