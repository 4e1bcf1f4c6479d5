/*
 * Shows a list of ColorCapabilityItem entries as recent-color cells. A RecentColorItem paints its
 * color, a RecentColorEdit shows the temperature or wheel drawable, and a RecentColorSpacer hides
 * the image and shows a divider. Each bind attaches a RecentColorClickListener holding this
 * adapter and the position; on click it reads the item from recentColors and hands it to
 * onColorClick.
 */
package ui.colorpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentItemBase
import com.google.android.material.imageview.ShapeableImageView
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationDrawableIds
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import colorutil.TemperatureConverter

/**
 * RecyclerView adapter for displaying recent color selections,
 * allowing users to quickly re-select previously used color(s).
 */
class RecentColorAdapter(
    recentColorList: MutableList<ColorCapabilityItem>,
    val onColorClick: ((ColorCapabilityItem) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the caller's list itself, not a copy, so after changing it the caller must notify
     * the adapter.
     */
    val recentColors = recentColorList

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as RecentColorViewHolder).binding
        // The position is fixed at bind time, so if the list changes without a rebind, a click
        // delivers whatever item now sits at that index.
        binding.recentItemImage.setOnClickListener(RecentColorClickListener(this, position))
        val colorCapabilityItem: ColorCapabilityItem = recentColors[position]
        val recentColorImage: ShapeableImageView = binding.recentItemImage
        // Reset on each bind because holders are recycled; otherwise a cell last used as a spacer
        // would keep its image hidden.
        recentColorImage.visibility = View.VISIBLE
        binding.divider.visibility = View.GONE
        when (colorCapabilityItem) {
            is RecentColorItem -> {
                val color = if (colorCapabilityItem.mode == ColorItemType.MODE_COLOR_TEMPERATURE) {
                    // In temperature mode colorValue is a temperature and is converted to a
                    // displayable color first; otherwise it is used as the color directly.
                    TemperatureConverter.temperatureToColor(colorCapabilityItem.colorValue)
                } else {
                    colorCapabilityItem.colorValue
                }
                recentColorImage.setBackgroundColor(color)
            }
            is RecentColorEdit -> {
                if (colorCapabilityItem.isColorTemperatureMode) {
                    recentColorImage.setBackgroundResource(ConfigurationDrawableIds.color_temp)
                } else {
                    recentColorImage.setBackgroundResource(ConfigurationDrawableIds.color_wheel)
                }
            }
            is RecentColorSpacer -> {
                recentColorImage.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return recentColors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup , viewType : Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.getContext())
        val binding : RecentItemBase = DataBindingUtil.inflate(from, LayoutResources.recent_color_item, parent, false)
        val holder = RecentColorViewHolder(binding.getRoot())
        holder.binding = binding
        return holder
    }
}
