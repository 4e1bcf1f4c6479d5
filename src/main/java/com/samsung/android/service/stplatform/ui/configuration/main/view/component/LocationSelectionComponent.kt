/*
 * Shows a Location row and a dialog for choosing the location of a configuration screen. It uses
 * the activity-scoped LocationViewModel, the same instance DeviceListComponent observes.
 * addLocationPreference replaces the category's contents with one row, makes the category visible
 * and observes uiState. Each Loaded LocationEvent refreshes locations and selectedLocation, sets
 * the row summary, or opens the dialog when no name can be found. showLocationDialog runs only on
 * listed destinations and only while no dialog is showing. Its Done button applies the chosen id
 * and sets the summary. Dismissing the dialog with no selected location finishes the activity.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.x
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationEvent
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.location.LocationListDialog
import app.logging.Logger
import ui.items.SelectLocationInfo
import app.resources6.StringResourceIds2

class LocationSelectionComponent(
    private val parentFragment: PreferenceFragmentCompat,
    private val packageName: String,
    private val configurationGroupType: ConfigurationGroupType,
    internal val preferenceScreenEnabler: (Boolean) -> Unit,
) : PreferenceBaseComponent(parentFragment) {
    private lateinit var locationPreferenceCategory: PreferenceCategory
    /**
     * Null until addLocationPreference runs; summary writes before then do nothing.
     */
    private var locationPreference: Preference? = null
    private var locationDialog: LocationListDialog? = null

    internal val locationViewModel: LocationViewModel by parentFragment.activityViewModels()

    var locations: List<SelectLocationInfo> = emptyList()
    /**
     * An empty value means no location is selected, and the dismiss listener then finishes the
     * activity.
     */
    var selectedLocation: String = ""

    fun makePreference(context: Context): Preference =
        PreferenceCategory(context).apply { isVisible = false }.also { locationPreferenceCategory = it }

    fun addLocationPreference(canEnableLocationPreference: Boolean) {
        locationPreferenceCategory.removeAll()

        val tempPreference =
            Preference(fragment.requireContext(), null).apply {
                title = context.getString(StringResourceIds.location)
                isPersistent = true
                x(context.getColor(ColorResources.common_color_primary_dark_text))
                onPreferenceClickListener =
                    Preference.OnPreferenceClickListener {
                        // While the screen is disabled, a tap opens nothing and reports itself
                        // unhandled.
                        if (!parentFragment.preferenceScreen.isEnabled) {
                            Logger.i("can't navigate as preference screen is disabled")
                            return@OnPreferenceClickListener false
                        }

                        showLocationDialog()

                        false
                    }
            }
        locationPreferenceCategory.addPreference(tempPreference)
        locationPreference = tempPreference

        locationPreferenceCategory.setVisible(true)

        // The list and selection are stored even when the list is empty; only the summary and
        // dialog steps are skipped for an empty list.
        observeStateOnStarted(
            locationViewModel.uiState,
            block = { state ->
                val locationUiState = (state as? Loaded<*>)?.value as? LocationEvent ?: return@observeStateOnStarted
                locations = locationUiState.locationStates
                selectedLocation = locationUiState.selectedLocationId
                if (locationUiState.locationStates.isEmpty()) return@observeStateOnStarted

                if (locationDialog == null) {
                    // Used only while no dialog has been created. The name is taken from the
                    // event, or else from the entry whose id equals selectedLocation. If neither
                    // gives one, the dialog opens instead. For example, an empty event name with
                    // selectedLocation "b" and an entry "b" named "Home" gives the summary "Home".
                    val currentLocation =
                        locationUiState.locationName.ifEmpty { null }
                            ?: locations.firstOrNull { it.locationId == selectedLocation }?.locationName
                            ?: return@observeStateOnStarted showLocationDialog()
                    locationPreference?.summary = currentLocation
                }
            },
        )
    }

    /**
     * The dialog opens only when the current navigation destination is in this list. A null
     * destination is not in the list, so nothing opens.
     */
    private val allowedFragmentIds: List<Int> =
        listOf(
            ConfigurationViewIds.configurationMainFragment,
            ConfigurationViewIds.calendarConfigurationFragment,
            ConfigurationViewIds.bedtimeConfigurationFragment,
            ConfigurationViewIds.routinesConfigurationFragment,
            ConfigurationViewIds.routinesSleepModeFragment,
            ConfigurationViewIds.wakeUpConfigurationFragment,
            ConfigurationViewIds.shealthAlertConfigurationFragment,
        )

    private fun showLocationDialog() {
        if (!allowedFragmentIds.contains(
                NavHostFragment
                    .findNavController(parentFragment)
                    .currentDestination
                    ?.id,
            )
        ) {
            return
        }

        // A dialog already on screen is not stacked with a second one.
        if (locationDialog?.isShowing == true) {
            return
        }

        locationDialog =
            LocationListDialog(fragment.requireActivity(), locations, selectedLocation).apply {
                addPositiveButton(StringResourceIds2.done) {
                    // The selected value is cast to String and handed to
                    // LocationSelectionComponentShowLocationDialog1. The summary is then looked up
                    // in the component's current locations, so an id that is not listed clears the
                    // summary to null.
                    LocationSelectionComponentShowLocationDialog1(this@LocationSelectionComponent)(it as String)
                    locationPreference?.summary = locations.firstOrNull { location -> location.locationId == it }?.locationName
                }
                addNegativeButton(android.R.string.cancel) { }
                setOnDismissListener(LocationDialogDismissListener(this@LocationSelectionComponent))
            }
        locationDialog?.showCancellable(true, null)
    }
}
