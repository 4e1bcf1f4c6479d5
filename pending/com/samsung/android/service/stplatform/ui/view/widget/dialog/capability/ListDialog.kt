/*
 * Shows a capability's choices as a tappable list and reports the chosen one through the dialog
 * callback. loadItems builds the list from the device's AcFanModes attribute for the air
 * conditioner fan mode capability, sorted by enum order. Otherwise it uses CapabilityListOption
 * for the capability or the fade type. The same list is stored in items and handed to ItemAdapter,
 * so a clicked position maps back to its item. Any tap goes through confirmSelection, which stores
 * the item, passes buildResult to the callback and dismisses the dialog.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView

import com.samsung.android.service.stplatform.entity.common.AcFanModes
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.ui.view.widget.ScaleTextView
import com.samsung.android.service.stplatform.ui.viewmodel.data.FadeItemType

import databinding.ListItemBinding

import extensions.setNegativeAction

import res.ResourceIds
import res.ResourceLayouts

class ListDialog(
    private val activity: Activity,
    title: String,
    private val capabilityType: CapabilityType,
    private val deviceAttribute: Map<DeviceAttributeType, Any> = LinkedHashMap(),
    description: String = "",
    private val fadeType: FadeItemType = FadeItemType.NOT_SET,
    private val showAll: Boolean = false,
) : CapabilityDialog(activity) {
    /**
     * Kept identical to the adapter's list so the ListView click listener can turn a position into
     * an item; assigned only inside loadItems.
     */
    private var items: List<ListItem> = listOf()
    /**
     * Assigned only in confirmSelection, so calling buildResult before any tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedItem: ListItem
    private val descriptionView: ScaleTextView
    private val listView: ListView

    init {
        setTitle(title)
        val layoutInflater = layoutInflater
        val contentView = layoutInflater.inflate(ResourceLayouts.basic_list_dialog, null, false)
        setView(contentView)

        this.descriptionView = contentView.findViewById(ResourceIds.descriptionTextView)
        this.listView = contentView.findViewById(ResourceIds.common_base_dialog_listview)
        this.listView.setAdapter(ItemAdapter(this.loadItems()))
        descriptionView.text = description
        // The description view is made visible only for a non-empty description; otherwise it
        // keeps the visibility set by the layout.
        if (description.isNotEmpty()) {
            descriptionView.visibility = View.VISIBLE
        }
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                val item = items[position]
                this.confirmSelection(item)
            }
        // Only fade-duration lists register a negative action, and it does nothing beyond the
        // dialog's default handling.
        if (fadeType == FadeItemType.FADE_DURATION) {
            setNegativeAction {}
        }
    }

    /**
     * A missing AcFanModes attribute falls through to the common options. The cast is unchecked,
     * so non-string elements fail only when fromValue receives them.
     */
    private fun loadItems(): List<ListItem> {
        // AcFanModes have specific format
        if (capabilityType == CapabilityType.AirConditionerFanMode) {
            val rawValues =
                this.deviceAttribute[DeviceAttributeType.AcFanModes] as List<String>?
            if (rawValues != null) {
                val values = rawValues.map(AcFanModes::fromValue)
                val sortedValues = values.sortedWith(AcFanModeComparator())
                val listItems = sortedValues.map {
                    ListItem(it.getTitle(activity), it.value)
                }
                this.items = listItems
                return listItems
            }
        }

        // Other types use common format
        val options: List<CapabilityListOption>
        // NOT_SET means a plain capability list; any other fade type asks for fade options, with
        // showAll passed along.
        if (fadeType == FadeItemType.NOT_SET) {
            options = CapabilityListOption.forCapability(capabilityType)
        } else {
            options = CapabilityListOption.forFade(fadeType, showAll)
        }
        val listItems = options.map {
            ListItem(it.getTitle(activity), it.value)
        }
        this.items = listItems
        return listItems
    }

    /**
     * For WHEN_DURATION_ENDS the displayed title is returned instead of the value; every other
     * fade type returns the item's value.
     */
    override fun buildResult(): CapabilityDialog2 {
        val item = selectedItem
        val result: String
        if (fadeType == FadeItemType.WHEN_DURATION_ENDS) {
            result = item.title
        } else {
            result = item.value
        }
        return CapabilityDialog2.CapabilitySelection(capabilityType, result, true, fadeType)
    }

    private inner class ItemAdapter(private val items: List<ListItem>) :
        BaseAdapter() {
        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): ListItem {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?,
        ): View {
            val binding =
                ListItemBinding.inflate(layoutInflater, parent, false)
            val item: ListItem = getItem(position)
            binding.title.text = item.title
            // Row taps call confirmSelection directly with the bound item, the same path the
            // ListView listener uses.
            binding.row.setOnClickListener { _: View? -> confirmSelection(item) }
            return binding.root
        }
    }

    /**
     * selectedItem must be set before buildResult reads it. The callback may be null, and the
     * dialog is dismissed in either case.
     */
    private fun confirmSelection(item: ListItem) {
        selectedItem = item
        getCallback()?.invoke(buildResult())
        dismiss()
    }
}
