/*
 * Shows a location row inside its own preference category and drives a location list dialog from
 * the activity-scoped view model's UI state. rebuildPreferences clears the category, adds the row
 * and starts observing state. Each Success state caches the sorted locations and query, updates
 * the summary and may open the dialog. A non-empty dialog choice is saved through the view model.
 * createPreferenceCategory must run before rebuildPreferences, which reads the category it
 * assigns.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.h_2
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.view.widget.dialog.location.LocationListDialog
import com.samsung.android.service.stplatform.ui.viewmodel.main.location.LocationItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.location.LocationViewModel
import dialog.setNegativeButton
import dialog.setPositiveButton
import dialog.showDialog
import helper.ComponentHelper
import app.logging.Logger
import res.ColorResources
import res.DialogStrings
import res.ResourceIds
import state.ViewState

class LocationSelectionComponent(
    private val parentFragment: h_2,
    private val packageName: String,
    private val configurationGroupType: ConfigurationGroupType,
) : PreferenceBaseComponent(parentFragment) {
    /**
     * Scoped to the hosting activity, so every fragment of that activity shares this instance and
     * its state.
     */
    private val viewModel: LocationViewModel by parentFragment.activityViewModels()

    private var listDialog: LocationListDialog? = null
    /**
     * Cached copies handed to each new dialog; an empty searchQuery is what the dismiss listener
     * treats as no location chosen.
     */
    private var locations: List<LocationItem> = emptyList()
    private var searchQuery: String = ""

    private lateinit var locationPopupPreference: Preference
    private lateinit var locationPreferenceCategory: PreferenceCategory

    override fun rebuildPreferences(rebuildTopPreference: Boolean) {
        locationPreferenceCategory.removeAll()
        createLocationPreference()
        locationPreferenceCategory.isVisible = true
        observeUIEvent()
    }

    private fun observeUIEvent() {
        observeStateOnStarted(viewModel.uiState) {
            Logger.log(" type : $it")
            when (it) {
                is ViewState.Success -> {
                    // Sorted by label so the dialog lists entries in label order, whatever order
                    // the state delivers.
                    this.locations = it.value.locations.sortedBy { location -> location.label }
                    this.searchQuery = it.value.searchQuery

                    // True when the list is empty. In that case the dialog is not opened
                    // automatically.
                    val needAutoReopenLocationDialog = this.locations.isEmpty()

                    locationPopupPreference.summary = it.value.selectedLocationName
                    // More than one location is needed to show the category. With exactly one, it
                    // is hidden even though rebuildPreferences made it visible.
                    locationPreferenceCategory.isVisible = this.locations.size > 1

                    // Example: three locations and query "" open the dialog; three locations and
                    // query "Home" only refresh the summary.
                    if (!needAutoReopenLocationDialog && it.value.searchQuery.isEmpty()) {
                        showLocationDialog()
                    }
                }
                else -> {}
            }
        }
    }

    override fun createPreferenceCategory(): Preference {
        locationPreferenceCategory = PreferenceCategory(context).apply {
            isVisible = false
        }
        return locationPreferenceCategory
    }

    private fun createLocationPreference() {
        locationPopupPreference = Preference(context).apply {
            title = context.getString(DialogStrings.location)
            isVisible = true
            w0(context.getColor(ColorResources.dialog_button_color))
            setOnPreferenceClickListener {
                ComponentHelper.onLocationClicked(context, packageName, configurationGroupType)
                showLocationDialog()
                true
            }
        }
        locationPreferenceCategory.addPreference(locationPopupPreference)
    }

    private fun showLocationDialog() {
        // A null destination also fails the membership check below, so the dialog opens only on
        // the listed screens.
        val currentDestination = NavHostFragment.findNavController(parentFragment).currentDestination
        if (currentDestination?.id !in allowedDestinationIds) {
            return
        }

        // Stops a second dialog from stacking over one already on screen.
        if (listDialog?.isShowing == true) {
            return
        }
        val listDialog =
            LocationListDialog(context = activity, locations = locations, searchQuery = searchQuery).apply {
                setPositiveButton { searchQuery ->
                    if (searchQuery.isNotEmpty()) {
                        viewModel.saveLocation(searchQuery)
                        this@LocationSelectionComponent.searchQuery = searchQuery
                    }
                }
                setNegativeButton { }
                // Leaves the screen when no location has been chosen.
                setOnDismissListener {
                    if (this@LocationSelectionComponent.searchQuery.isEmpty()) {
                        activity.finish()
                    }
                }
            }
        // Kept so the isShowing check can find the open dialog on later calls.
        this.listDialog = listDialog
        listDialog.showDialog(true)
    }

    /**
     * Navigation destinations from which the dialog may be shown.
     */
    private val allowedDestinationIds =
        listOf(
            ResourceIds.configurationMainFragment,
            ResourceIds.calendarConfigurationFragment,
            ResourceIds.bedtimeConfigurationFragment,
            ResourceIds.routinesConfigurationFragment,
            ResourceIds.routinesSleepModeFragment,
            ResourceIds.wakeUpConfigurationFragment,
        )
}
