/*
 * Shows selectable locations as radio rows in a RecyclerView, each with the location name, an
 * owner line, and a comma-separated list of its devices and scenes. The caller fills the adapter
 * with setItems and then marks the current choice with setSelectedItem. selectedIndex is the
 * single piece of shared state, and every bind reads it to decide which row's radio button is
 * checked. A row tap moves selectedIndex to that row, rebinds all rows, then passes the tapped
 * item to onItemClick.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioItemBase
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import ui.items.SelectLocationInfo

class LocationListAdapter(
    private val onItemClick: ((SelectLocationInfo) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter and replaced wholesale by setItems; positions in it are the adapter
     * positions.
     */
    private val items = mutableListOf<SelectLocationInfo>()
    /**
     * Position of the checked row, or -1 when no item matched; the dialog reads it to build its
     * result.
     */
    var selectedIndex = -1

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LocationViewHolder
        items[position].apply {
            val v = holder.binding

            // Only the row at selectedIndex is checked, and none is when it is -1.
            v.radioButton.isChecked = position == selectedIndex
            v.ownerInformationText.text = locationName
            v.deviceInformationText.apply {
                // Reset to VISIBLE first because a recycled view may still be hidden from an
                // earlier bind.
                visibility = View.VISIBLE
                val currentAccountName = SamsungAccountUtils.getSamsungAccountName(holder.context)
                // If the signed-in account name equals ownerId, the "current user" wording is
                // shown; otherwise ownerName is used, and the line is hidden when ownerName is
                // empty.
                if (currentAccountName == ownerId) {
                    val owner = holder.context.getString(StringResourceIds.location_owner_current_user)
                    text = holder.context.getString(StringResourceIds.location_owner, owner)
                }
                else {
                    val name = ownerName
                    if (name.isEmpty()) {
                        visibility = View.GONE
                    }
                    else {
                        text = holder.context.getString(StringResourceIds.location_owner, name)
                    }
                }
            }
            // Joins device labels, then scene names, with ",  ". sep stays empty until the first
            // append, so there is no leading separator: devices TV and Lamp plus scene Night give
            // "TV,  Lamp,  Night". With no devices and no scenes, the not-available string is
            // shown instead.
            val setupInformationText = run {
                var sep = ""
                val sb = StringBuilder()
                for (device in deviceList) {
                    sb.append(sep).append(device.deviceLabel)
                    sep = ",  "
                }
                for (scene in scenes) {
                    sb.append(sep).append(scene.sceneName)
                    sep = ",  "
                }
                if (sb.isEmpty()) {
                    holder.context.getString(StringResourceIds.dialog_devices_list_not_available)
                }
                else {
                    sb.toString()
                }
            }
            v.itemDescriptionText.text = setupInformationText
            v.root.setOnClickListener {
                // The position is read at click time rather than captured at bind, since the row
                // may have moved; NO_POSITION makes the tap do nothing.
                val clickedIndex = holder.bindingAdapterPosition
                if (clickedIndex == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedIndex = clickedIndex
                // A full rebind is needed so the previously checked row shows as unchecked.
                notifyDataSetChanged()
                onItemClick(items[clickedIndex])
            }
        }
    }

    /**
     * The row layout is inflated through data binding and not attached to the parent, because the
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding: RadioItemBase = DataBindingUtil.inflate(
            inflater,
            LayoutResources.dialog_location_list_item,
            viewGroup,
            false,
        )
        return LocationViewHolder(binding)
    }

    /**
     * Copies the given list into items, replacing earlier content; selectedIndex is left as it is,
     * so setSelectedItem should follow, as the dialog does.
     */
    fun setItems(list: List<SelectLocationInfo>) {
        items.clear()
        items.addAll(list)
    }

    /**
     * Linear search for the first item whose locationId matches; with duplicates the first one
     * wins, and with no match selectedIndex becomes -1.
     */
    fun setSelectedItem(locationId: String) {
        var index = -1
        for ((i, oldItem) in items.withIndex()) {
            if (oldItem.locationId == locationId) {
                index = i
                break
            }
        }
        selectedIndex = index
    }
}
