/*
 * Tracks whether the current location has enabled devices or scenes, and what the location is
 * called, by observing three view models once prepareView is called. Device and scene updates set
 * two flags, which are OR-ed and passed to the subclass's updateViewState after each success
 * update. The location name is stored and then handed to onLocationNameChanged. Until those flows
 * emit a success, hasEnabledItems reports false and the name is empty.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.preference.h_2
import com.samsung.android.service.stplatform.ui.viewmodel.main.devices.DeviceListViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.location.LocationViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.scene.RunScenesViewModel
import app.logging.Logger
import state.ViewState

abstract class PreferenceStateComponent(
    parentFragment: h_2,
) : PermissionComponent(1, parentFragment) {
    val devicesViewModel: DeviceListViewModel by parentFragment.viewModels()

    val scenesViewModel: RunScenesViewModel by parentFragment.viewModels()

    /**
     * This view model is shared with the activity, unlike the two above, which are scoped to the
     * parent fragment.
     */
    val locationViewModel: LocationViewModel by parentFragment.activityViewModels()

    private var hasEnabledDevices = false
    private var hasScenes = false

    private var locationName = ""

    fun currentLocationName(): String = locationName

    fun hasEnabledItems(): Boolean = hasEnabledDevices || hasScenes

    abstract fun updateViewState(hasItems: Boolean)

    open fun onLocationNameChanged(currentLocationName: String) {
    }

    open fun prepareView(collectAutomation: Boolean) {
        Logger.log("prepareView")

        observeStateOnStarted(devicesViewModel.getSummaryFlow()) { count ->
            if (count is ViewState.Success) {
                Logger.log("prepareView: enabled devices: ${count.value}")
                // Non-success states are skipped, so the flag keeps its last value, and a count of
                // 0 clears it.
                hasEnabledDevices = count.value != 0
                updateViewState(hasEnabledDevices || hasScenes)
            }
        }

        observeStateOnStarted(scenesViewModel.getUiState()) { scenesUiState ->
            if (scenesUiState is ViewState.Success) {
                Logger.log("prepareView scenes: ${scenesUiState.value}")
                hasScenes = scenesUiState.value.sceneIds.isNotEmpty()
                updateViewState(hasEnabledDevices || hasScenes)
            }
        }

        observeStateOnStarted(locationViewModel.getUiState()) {
            Logger.log("locationEvent : $it")
            if (it is ViewState.Success) {
                // The name is stored before the hook runs, so currentLocationName() already
                // returns the new name inside onLocationNameChanged.
                locationName = it.value.locationName
                onLocationNameChanged(it.value.locationName)
            }
        }
    }
}
