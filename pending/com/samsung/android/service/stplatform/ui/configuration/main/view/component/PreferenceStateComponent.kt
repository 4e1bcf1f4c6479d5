package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceFragmentCompat
import app.logging.RegistryHolder.logger
import com.samsung.android.service.stplatform.ui.common.view.component.PermissionComponent
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices.DeviceListViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesViewModel

/**
 * Base for components whose view depends on location state; it tracks exactly one permission.
 */
abstract class PreferenceStateComponent(parentFragment: PreferenceFragmentCompat) : PermissionComponent(
    numbersOfPermissionNeedToTrack = 1,
    parentFragment = parentFragment,
) {

    /**
     * Both flags are set only from the location UI state, and at most one of them is true at a
     * time.
     */
    protected var isLocationEnforced = false
    protected var isLocationAllowed = false

    val deviceListViewModel: DeviceListViewModel by parentFragment.viewModels()
    protected val runScenesViewModel by parentFragment.viewModels<RunScenesViewModel>()
    /**
     * Activity-scoped, so every fragment in the activity shares this location state, unlike the
     * fragment-scoped device and scene models.
     */
    protected val locationViewModel by parentFragment.activityViewModels<LocationViewModel>()
    protected var currentLocationName = ""

    open fun updateLocationSummary(currentLocationName: String) {}
    abstract fun onMenuStateUpdated(enabled: Boolean)

    open fun prepareView(enabled: Boolean) {
        logger.debug("prepareView")
        observeStateOnStarted(deviceListViewModel.deviceListInCurrentLocation) {
            logger.debug("deviceListInCurrentLocation: $it, isMainDevicesPreferenceAdded: $isMainDevicesPreferenceAdded")
            // A nonzero device count sets the flag once. A later count of zero never clears it.
            if (it != 0) {
                if (isMainDevicesPreferenceAdded.not()) {
                    logger.debug("init devices option first")
                    setIsMainDevicesPreferenceAdded(true)
                }
            }
        }

        observeStateOnStarted(runScenesViewModel.state) { state ->
            logger.debug("RunScenes state: $state, isMainDevicesPreferenceAdded: $isMainDevicesPreferenceAdded")
            // This sets the same flag as the device observer, so whichever of devices or scenes
            // reports first sets it.
            if (state.numOfScenes != 0) {
                if (isMainDevicesPreferenceAdded.not()) {
                    logger.debug("init scenes option first")
                    setIsMainDevicesPreferenceAdded(true)
                }
            }
        }

        observeStateOnStarted(locationViewModel.uiState) {
            logger.debug("onLocationUiStateChange: enforceLocation: ${it.enforcedLocation} & locationAllowed: ${it.locationAllowedState}")
            currentLocationName = it.enforcedLocation.name

            isLocationEnforced = it.locationAllowedState == LocationAllowedState.NOT_ALLOWED
            isLocationAllowed = it.locationAllowedState == LocationAllowedState.ALLOWED

            // UI Update for Location Summary
            updateLocationSummary(currentLocationName)
            // Any state other than NOT_ALLOWED leaves the menu enabled.
            onMenuStateUpdated(!isLocationEnforced)
        }
    }
}
