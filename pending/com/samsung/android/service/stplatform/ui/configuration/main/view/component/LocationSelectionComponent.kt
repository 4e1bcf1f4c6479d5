package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.activityViewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.location.LocationListDialog
import emoji.AuthUtils
import functions.SuspendFunction
import logging.DeviceConfig
import app.resources6.StringResourceIds2

internal class LocationSelectionComponent(
    private val parentFragment: PreferenceFragmentCompat,
    private val packageName: String,
    private val configurationGroupType: ConfigurationGroupType,
    private val preferenceScreenEnabler: SuspendFunction,
) : PreferenceBaseComponent(parentFragment) {
    private lateinit var locationPreferenceCategory: PreferenceCategory
    private var locationPreference: Preference? = null
    private var locationDialog: LocationListDialog? = null

    private val locationViewModel: LocationViewModel by parentFragment.activityViewModels()

    var locations: List<String> = emptyList()
    var selectedLocation: String = ""

    fun addLocationPreference(canEnableLocationPreference: Boolean) {
        locationPreferenceCategory.R()

        val tempPreference =
            Preference(fragment.requireContext(), null).apply {
                val context = c
                H(context.getString(StringResourceIds.location))
                I(true)
                x(context.getColor(ColorResources.common_color_primary_dark_text))
                m =
                    Preference.OnPreferenceClickListener {
                        // While the screen enabler reports false, the click is logged and refused,
                        // and no dialog opens.
                        if (!preferenceScreenEnabler.invoke()) {
                            DeviceConfig.main.info("can't navigate as preference screen is disabled")
                            return@OnPreferenceClickListener false
                        }

                        showLocationDialog()

                        // False lets Preference continue its default click handling even after the
                        // dialog is shown.
                        false
                    }
            }
        locationPreferenceCategory.addPreference(tempPreference)
        locationPreference = tempPreference

        locationPreferenceCategory.setVisible(true)

        observeStateOnStarted(
            locationViewModel.uiState,
            onUpdate = { locationUiState ->
                if (locationUiState.allLocationMap.isEmpty()) return@observeStateOnStarted

                if (locationDialog == null) {
                    // Prefers the reported name, then the map entry for the current ID. If both
                    // are null, nothing changes.
                    val currentLocation =
                        locationUiState.currentLocationName
                            ?: locationUiState.allLocationMap[locationUiState.currentLocationId]
                            ?: return@observeStateOnStarted
                    locationPreference?.F(currentLocation)
                }
            },
        )
    }

    /**
     * The location dialog opens only from these navigation destinations.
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
        // A null current destination is never in the list, so no dialog opens.
        if (!allowedFragmentIds.contains(
                AuthUtils
                    .findNavController(parentFragment)
                    .currentDestination
                    ?.id,
            )
        ) {
            return
        }

        // Stops repeated clicks from stacking several dialogs.
        if (locationDialog?.isShowing == true) {
            return
        }

        locationDialog =
            LocationListDialog(fragment.requireActivity(), locations, selectedLocation).apply {
                addPositiveButton(StringResourceIds2.done) {
                    // A non-empty choice recorded here keeps the dismiss listener from finishing
                    // the activity.
                    selectedLocation = it
                    locationViewModel.changeLocation(packageName, it)
                    locationPreference?.F(it)
                }
                // Cancel leaves selectedLocation unchanged. If it is still empty, dismissing the
                // dialog finishes the activity.
                addNegativeButton(android.R.string.cancel) { }
                setOnDismissListener(LocationDialogDismissListener(this@LocationSelectionComponent))
            }
        locationDialog?.showCancellable(true, null)
    }
}
