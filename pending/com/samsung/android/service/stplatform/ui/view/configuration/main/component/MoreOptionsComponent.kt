/*
 * Builds a preferences category with one location-restriction switch and keeps it in step with the
 * view models of the parent passed in. Each enabled-state change clears the category, adds the
 * switch again when allowed, and registers observers on the view model flows. Turning the switch
 * on goes through a permission check. The permission result comes back through the state-machine
 * listener and updates the view model, and the view model state then sets the switch. The selected
 * location group decides whether the switch and category are visible, and the current location
 * name sets the switch title.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import androidx.preference.h_2
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.view.configuration.permission.PermissionHelper
import com.samsung.android.service.stplatform.ui.view.configuration.permission.PermissionStateMachine.StateMachineListener
import com.samsung.android.service.stplatform.ui.viewmodel.main.moreoptions.MoreOptionsViewModel
import com.samsung.android.service.stplatform.util.DeviceFeatures
import label.LocationRestrictionTitleBuilder
import app.logging.Logger
import resources.DialogStrings
import viewstate.ViewState

open class MoreOptionsComponent(
    val parentFragment: h_2,
    val packageName: String,
    val configurationGroupType: ConfigurationGroupType,
) : PreferenceStateComponent(parentFragment) {
    /**
     * Set only by createMoreOptionsCategory, so that method must run before onEnabledStateChanged,
     * addLocationRestrictionOption or updateCategoryVisibility.
     */
    lateinit var moreOptionsPreferenceCategory: PreferenceCategory
    /**
     * Assigned only in addLocationRestrictionOption; it stays unset when shouldShowLocationOption
     * returns false, which is why several readers check isInitialized.
     */
    private lateinit var locationRestrictionPreference: SwitchPreference

    override fun getStateMachineListener(): StateMachineListener = permissionCallback

    private val permissionCallback: StateMachineListener =
        StateMachineListener { isGranted ->
            onPermissionResult(this, isGranted)
        }

    companion object {
        /**
         * Turning the switch off is always accepted and stored at once. Turning it on is accepted
         * only if ensureLocationPermission returns true; otherwise the switch stays off until the
         * permission result updates the view model.
         */
        private fun onLocationRestrictionChanged(
            component: MoreOptionsComponent,
            preference: androidx.preference.Preference,
            newValue: Any,
        ): Boolean =
            if (newValue as Boolean) {
                component.ensureLocationPermission()
            } else {
                component.viewModel.updateLocationRestrictionValue(isEnable = false, shouldCheck = true)
                true
            }

        private fun onPermissionResult(
            component: MoreOptionsComponent,
            isGranted: Boolean,
        ) {
            Logger.appLogger.info("Permission result = $isGranted")
            // Both grant and denial are forwarded, and the uiState observer then sets the switch
            // to the stored value.
            component.viewModel.updateLocationRestrictionValue(isGranted, true)
        }
    }

    /**
     * Scoped to the parent's lifecycle, so every viewModels() lookup of this class on that same
     * parent returns the same instance.
     */
    open val viewModel: MoreOptionsViewModel by parentFragment.viewModels()

    open fun createMoreOptionsCategory(): Preference =
        PreferenceCategory(context).apply {
            title = context.getString(DialogStrings.more_options_header)
            // Stays hidden until the location observer finds a selected group that is not the
            // default.
            isVisible = false
            isSingleLineTitle = false
            moreOptionsPreferenceCategory = this
        }

    override fun onEnabledStateChanged(enabled: Boolean) {
        super.onEnabledStateChanged(enabled)

        // Clearing before adding again keeps repeated enabled-state changes from leaving more than
        // one switch in the category.
        moreOptionsPreferenceCategory.removeAll()
        moreOptionsPreferenceCategory.isVisible = false

        addLocationRestrictionOptionIfNeeded()

        observeViewModel()
    }

    fun observeViewModel() {
        observeStateOnStarted(
            viewModel.uiState,
        ) { state ->
            if (state is ViewState.Success) {
                Logger.appLogger.debug(
                    "Location restriction value: ${(state.data).locationRestrictionValue}",
                )
                if (this::locationRestrictionPreference.isInitialized) {
                    locationRestrictionPreference.isChecked = state.data.locationRestrictionValue
                }
            }
        }

        observeStateOnStarted(locationViewModel.currentLocationId) { locationId ->
            Logger.appLogger.debug("locationId: $locationId")

            // An empty id is skipped, so the view model is only told about a real location.
            if (locationId.isNotEmpty()) {
                viewModel.onLocationChanged(locationId)
            }
        }
        // When the package is routines or the device is in restricted mode, this observer is not
        // registered, so the switch and category stay hidden.
        if (packageName != PackageName.ROUTINES.fullName && !DeviceFeatures.isRestrictedMode()) {
            observeStateOnStarted(locationViewModel.locationUiState) { state ->
                Logger.appLogger.debug("locationId: $state")
                if (state is ViewState.Success) {
                    val matchedData =
                        state.data.locationGroups.firstOrNull {
                            it.id == state.data.selectedLocationGroup
                        }
                    locationRestrictionPreference.isVisible =
                        matchedData != null && !matchedData.isDefault
                    updateCategoryVisibility()
                }
            }
        }
    }

    /**
     * Subclasses can return false so that no switch is created.
     */
    open fun shouldShowLocationOption(): Boolean = true

    open fun isAvailable(): Boolean = stateProvider.isAvailable()

    fun addLocationRestrictionOptionIfNeeded() {
        if (shouldShowLocationOption()) {
            addLocationRestrictionOption()
        }
    }

    fun addLocationRestrictionOption() {
        Logger.appLogger.debug("initLocationRestrictionOption")
        locationRestrictionPreference =
            SwitchPreference(context).also { pref ->
                pref.title =
                    LocationRestrictionTitleBuilder(pref.context).build(
                        packageName,
                        currentLocationName,
                    )
                pref.order = 1
                // The listener's Boolean result decides whether the switch takes the new checked
                // value.
                pref.setOnPreferenceChangeListener { preference, newValue ->
                    onLocationRestrictionChanged(this, preference, newValue)
                }
                pref.isEnabled = isMenuEnabled()
                pref.isVisible = false
                moreOptionsPreferenceCategory.addPreference(pref)
            }
    }

    /**
     * Only the switch decides visibility here; subclasses that add more items can override this.
     */
    open fun updateCategoryVisibility() {
        moreOptionsPreferenceCategory.isVisible =
            locationRestrictionPreference.isVisible
    }

    /**
     * Returns true only when PermissionHelper reports permission and geolocation is available for
     * the current location id; the value is then stored directly. Otherwise it starts the
     * permission flow, whose result reaches onPermissionResult through the listener.
     */
    fun ensureLocationPermission(): Boolean {
        Logger.appLogger.debug("current location ID ${viewModel.locationId}, isGeolocationAvailable ${isGeolocationAvailable(viewModel.locationId)}")
        if (PermissionHelper.hasPermission(activity, 1) && isGeolocationAvailable(
                viewModel.locationId,
            )
        ) {
            viewModel.updateLocationRestrictionValue(isEnable = true, shouldCheck = true)
            return true
        }
        doPermissionCheck(
            locationId = viewModel.locationId,
        )
        return false
    }

    val restrictionValue: Int get() = viewModel.selectedModes

    override fun onLocationNameUpdated(currentLocationName: String) {
        if (this::locationRestrictionPreference.isInitialized) {
            val nameForUi =
                currentLocationName.ifEmpty {
                    context.getString(DialogStrings.default_location_text)
                }
            locationRestrictionPreference.title =
                LocationRestrictionTitleBuilder(context).build(
                    packageName,
                    nameForUi,
                )
        }
    }

    override fun onMenuStateUpdated(isEnabled: Boolean) {
        Logger.appLogger.debug("onMenuStateUpdated enabled: $isEnabled")
        if (this::locationRestrictionPreference.isInitialized) {
            // The guard skips this when no switch was created.
            locationRestrictionPreference.isEnabled = isEnabled
        }
    }
}
