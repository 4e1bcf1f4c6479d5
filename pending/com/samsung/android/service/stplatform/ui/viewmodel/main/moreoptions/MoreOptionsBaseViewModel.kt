/*
 * Keeps the more-options screen state in step with the shared configuration. Its StateFlow starts
 * as Loading and becomes Success holding an ExecutionRequest built from the selected mode and a
 * cached location flag. Configuration updates refresh that cache and republish the state. User
 * changes go through updateSelectedModes and updateLocationRestrictionValue, which write into
 * configuration, republish, and push the value out through ComponentHelper. When configuration is
 * null, the write and republish are skipped.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.moreoptions

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import preferences.PreferencesRepository
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import holder.ActivityDataHolder
import component.ComponentHelper
import viewstate.ViewState

@SuppressLint("StaticFieldLeak")
open class MoreOptionsBaseViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ActivityDataHolder
) : ConfigurationBaseViewModel(
    state, context, configurationStateManager, preferencesRepository,
    activityDataHolder
) {
    val mutableUiState = MutableStateFlow<ViewState<ExecutionRequest>>(ViewState.Loading)
    val uiState = mutableUiState.asStateFlow()

    private var locationModeEnabled = false

    override fun onConfigurationUpdated() {
        Logger.log("onConfigurationUpdated, selectedModes: " + configuration?.getSelectedModes())
        // The flag is cached here so that the UI state and isLocationModeEnabled can read it
        // without configuration; a null configuration gives false.
        locationModeEnabled = configuration?.isLocationModeEnabled() ?: false
        updateMoreOptionsState()
    }

    override fun onLocationChanged(locationId: String) {
        Logger.log("onLocationChanged, locationId: $locationId")
        // A location change resets the restriction to false locally, and ComponentHelper is not
        // notified.
        updateLocationRestrictionValue(currentLocationRestricted = false, shouldNotify = false)
    }

    open fun updateMoreOptionsState() {
        Logger.log("updateMoreOptionsState")
        // Random dismissal is true only when the selected mode equals 1; a null configuration
        // gives null, which is not equal to 1, so it is false.
        mutableUiState.value = ViewState.Success(
            ExecutionRequest(
                isAlarmDismissalTypeRandom = (configuration?.getSelectedModes() == 1),
                isLocationModeEnabled = locationModeEnabled
            )
        )
    }

    fun getSelectedModes(): Int {
        // Returns 0 when there is no configuration.
        return configuration?.getSelectedModes() ?: 0
    }

    fun isLocationModeEnabled(): Boolean {
        return locationModeEnabled
    }

    fun updateSelectedModes(selectedValue: Int) {
        Logger.log("updateAlarmDismissedMenuValue: selectedValue: $selectedValue")
        configuration?.let {
            it.setSelectedModes(selectedValue)
            updateMoreOptionsState()
        }
        // This call runs even when configuration is null. It maps 0 to 1L and any other value to
        // 2L, so 1 sends 2L.
        ComponentHelper.setSelectedMode(context, if (selectedValue == 0) 1L else 2L)
    }

    fun updateLocationRestrictionValue(currentLocationRestricted: Boolean, shouldNotify: Boolean) {
        Logger.log("updateLocationRestrictionValue: value: $currentLocationRestricted")
        configuration?.let {
            it.setLocationModeEnabled(currentLocationRestricted)
            locationModeEnabled = currentLocationRestricted

            // Only callers passing shouldNotify true push the change out; onLocationChanged passes
            // false.
            if (shouldNotify) {
                ComponentHelper.setLocationRestriction(
                    context,
                    packageName,
                    locationId,
                    currentLocationRestricted
                )
            }
            // The state is republished only after both configuration and the cached flag hold the
            // new value.
            updateMoreOptionsState()
        }
    }

    companion object

}
