/*
 * Turns the chosen home's location state into the isLocationEnforced and isLocationAllowed flags
 * and the current location name. It pushes them to subclasses through updateLocationSummary and
 * onMenuStateUpdated. The device-list and run-scenes observers only latch
 * isMainDevicesPreferenceAdded to true, and nothing in this class sets it back to false.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceFragmentCompat
import app.logging.RegistryHolder.logger
import com.samsung.android.service.stplatform.ui.common.view.component.PermissionComponent
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationEvent
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesMenuData
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices.DeviceListViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesViewModel

abstract class PreferenceStateComponent(parentFragment: PreferenceFragmentCompat) : PermissionComponent(
    stateMachineType = 1,
    parentFragment = parentFragment,
) {

    /**
     * At most one of the two flags is true; both stay false until a location event names a
     * location found in its list.
     */
    protected var isLocationEnforced = false
    protected var isLocationAllowed = false

    val deviceListViewModel: DeviceListViewModel by parentFragment.viewModels()
    protected val runScenesViewModel by parentFragment.viewModels<RunScenesViewModel>()
    /**
     * Activity-scoped, unlike the other two, so this location state is shared with other fragments
     * of the same activity.
     */
    protected val locationViewModel by parentFragment.activityViewModels<LocationViewModel>()
    protected var currentLocationName = ""
    var isMainDevicesPreferenceAdded = false
        private set

    fun setIsMainDevicesPreferenceAdded(added: Boolean) {
        isMainDevicesPreferenceAdded = added
    }

    open fun updateLocationSummary(currentLocationName: String) {}
    abstract fun onMenuStateUpdated(enabled: Boolean)

    open fun prepareView(enabled: Boolean) {
        logger.debug("prepareView")
        observeStateOnStarted(deviceListViewModel.uiState) { _ ->
            val it = deviceListViewModel.getDevicesForPendingLocation().size
            logger.debug("deviceListInCurrentLocation: $it, isMainDevicesPreferenceAdded: $isMainDevicesPreferenceAdded")
            // Example: two devices for the pending location latch the flag to true, while zero
            // devices leave it as it was.
            if (it != 0) {
                if (isMainDevicesPreferenceAdded.not()) {
                    logger.debug("init devices option first")
                    setIsMainDevicesPreferenceAdded(true)
                }
            }
        }

        observeStateOnStarted(runScenesViewModel.state) { state ->
            logger.debug("RunScenes state: $state, isMainDevicesPreferenceAdded: $isMainDevicesPreferenceAdded")
            // Only a Loaded RunScenesMenuData with a visible menu counts; loading or other states
            // change nothing.
            if (((state as? Loaded<*>)?.value as? RunScenesMenuData)?.isRunScenesMenuVisible == true) {
                if (isMainDevicesPreferenceAdded.not()) {
                    logger.debug("init scenes option first")
                    setIsMainDevicesPreferenceAdded(true)
                }
            }
        }

        // Other state types return early, keeping the flags and name from the previous event.
        observeStateOnStarted(locationViewModel.uiState) { state ->
            val it = (state as? Loaded<*>)?.value as? LocationEvent ?: return@observeStateOnStarted
            // The chosen home is enforced (not allowed) when a member has no geolocation there.
            val chosenLocation = it.locationStates.firstOrNull { location -> location.locationId == it.selectedLocationId }
            logger.debug("onLocationUiStateChange: enforceLocation: ${it.locationName} & locationAllowed: ${chosenLocation?.memberWithoutGeoLocation}")
            currentLocationName = it.locationName

            // Example: memberWithoutGeoLocation true gives enforced true and allowed false, which
            // disables the menu. false gives the reverse. No matching selectedLocationId leaves
            // both false and the menu enabled.
            isLocationEnforced = chosenLocation?.memberWithoutGeoLocation == true
            isLocationAllowed = chosenLocation?.memberWithoutGeoLocation == false

            // UI Update for Location Summary
            updateLocationSummary(currentLocationName)
            // The summary is refreshed before the enabled state, and both run on every location
            // event.
            onMenuStateUpdated(!isLocationEnforced)
        }
    }
}
