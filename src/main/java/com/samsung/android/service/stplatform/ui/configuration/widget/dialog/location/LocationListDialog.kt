/*
 * Builds a dialog that lists locations through LocationListAdapter and yields the id of the chosen
 * one. The positive button is enabled when the dialog is attached only if a current location id
 * was given, and it is enabled again as soon as any row is tapped.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.location

import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.RecyclerDialogBinding
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import ui.items.SelectLocationInfo

internal class LocationListDialog(
    activity: FragmentActivity,
    private val locationList: List<SelectLocationInfo>,
    private val currentLocationId: String,
) : BaseDialog(activity) {
    private lateinit var locationListAdapter: LocationListAdapter

    init {
        setTitle(activity.getString(StringResourceIds.dialog_location_select_title))

        val binding: RecyclerDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutResources.location_list_dialog,
            null,
            false,
        )
        setView(binding.root)

        binding.recyclerView.let { recyclerView ->
            locationListAdapter = LocationListAdapter {
                getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = true
            }.apply {
                setItems(locationList)
                // Must run after setItems, because the search covers only the items already set.
                setSelectedItem(currentLocationId)
            }
            recyclerView.adapter = locationListAdapter
        }
    }

    /**
     * Returns the selected location's id, or an empty string when selectedIndex is negative; it
     * indexes locationList, which is the same list passed to setItems.
     */
    override fun createContent() = locationListAdapter.let { adapter ->
        if (adapter.selectedIndex < 0) "" else locationList[adapter.selectedIndex].locationId
    }

    override fun onAttachedToWindow() {
        getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = currentLocationId.isNotEmpty()
    }
}
