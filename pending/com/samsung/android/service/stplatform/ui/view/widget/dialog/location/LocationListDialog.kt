/*
 * Shows a dialog that lists locations in a RecyclerView and returns the chosen location's id as
 * its result. The constructor inflates the layout and gives the adapter the list and the current
 * id. The positive button starts enabled only when a current id exists, and it turns on once the
 * user picks an item.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.location

import android.app.Activity
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.samsung.android.service.stplatform.ui.viewmodel.main.location.LocationItem
import databinding.LocationListDialogBinding
import dialog.AbstractDialog
import res.DialogStrings
import res.Layouts

class LocationListDialog(
    activity: Activity,
    private val locationList: List<LocationItem>,
    private val currentLocationId: String
) : AbstractDialog(activity) {
    /**
     * Assigned in the init block through setLocationListView, so getResultValue can use it as soon
     * as the dialog is constructed.
     */
    private lateinit var locationListAdapter: LocationListAdapter

    init {
        setTitle(activity.getString(DialogStrings.dialog_location_select_title))
        val layoutBinding =
            DataBindingUtil.inflate<LocationListDialogBinding>(layoutInflater, Layouts.location_list_dialog, null, false)
        setView(layoutBinding.root)
        setLocationListView(layoutBinding.recyclerview)
    }

    override fun getResultValue(): String {
        val i = locationListAdapter.selectedPosition()
        // A negative adapter position means nothing is selected, which gives an empty string.
        // Otherwise the position indexes locationList directly, because the adapter was filled
        // from that same list.
        return if (i < 0) "" else locationList[i].id
    }

    private fun setLocationListView(view: RecyclerView) {
        // Picking a location enables the positive button
        locationListAdapter = LocationListAdapter { getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = true }
        locationListAdapter.setItems(locationList)
        locationListAdapter.setSelectedId(currentLocationId)
        view.adapter = locationListAdapter
    }

    override fun onAttachedToWindow() {
        // With an empty current id, the user must pick a location before confirming.
        getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = currentLocationId.isNotEmpty()
    }
}
