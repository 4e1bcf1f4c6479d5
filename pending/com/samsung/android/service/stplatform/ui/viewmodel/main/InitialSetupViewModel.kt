/*
 * Runs the initial setup screen. On creation it syncs and observes the configuration, then loads
 * either the default configuration or the configuration data passed in for the package. It also
 * writes a telemetry event for the configuration request. The screen state stays Loading until
 * startObserveData collects the available devices. It then publishes the device count paired with
 * a flag saying whether the routines package, outside the bed-time group, sees only stick vacuum
 * cleaners. When the model is cleared, the configuration is unregistered unless the group is sleep
 * time.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main

import activity.ActivityDataHolder
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.telemetry.TelemetryEvents
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import device.Device2
import app.logging.Logger
import repository.PreferencesRepository
import viewstate.ViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InitialSetupViewModel(
    state: SavedStateHandle,
    context: Context,
    private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
    writeTelemetryUseCase: WriteTelemetryUseCase,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ActivityDataHolder,
) : ConfigurationBaseViewModel(
    savedStateHandle = state,
    context = context,
    configurationStateManager = configurationStateManager,
    preferencesRepository = preferencesRepository,
    activityDataHolder = activityDataHolder
) {
    /**
     * Only DevicesCollector moves this state to Success, so the screen shows loading until
     * startObserveData runs.
     */
    private val mutableUiState = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiState: StateFlow<ViewState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // sync and observeConfiguration run in this coroutine before the configuration is
            // chosen below.
            sync()
            observeConfiguration()

            Logger.log("configurationStateManager: ${configurationStateManager.hashCode()} configData: $activityId")
            // A null or empty activityId falls back to the default configuration; any other value
            // is decoded for this package.
            activityId.let { configData ->
                if (configData.isNullOrEmpty()) {
                    configurationStateManager.loadDefaultConfiguration(packageName)
                } else {
                    configurationStateManager.decodeConfigurationData(packageName, configData)
                }
            }
        }
        writeTelemetryUseCase.write(TelemetryEvents.ExecuteConfigurationRequest(packageName))
    }

    /**
     * Example: in the routines package outside BedTime, two stick vacuums give one distinct type
     * and so true. An empty list (zero types) or any second device type gives false.
     */
    private fun isSingleStickVacuum(devices: List<Device2>): Boolean {
        val isRoutines = packageName == PackageName.ROUTINES.fullName
        val isSleepTime = configurationGroupType2 == ConfigurationGroupType.BedTime

        // distinct device types among the available devices
        val types = devices.map { it.deviceType }.distinct()
        return isRoutines &&
                !isSleepTime &&
                types.size == 1 &&
                types[0] == DeviceType.StickVacuumCleaner.name
    }

    /**
     * Each emitted list replaces the state with the pair (device count, single-stick flag), e.g.
     * three stick vacuums under routines give (3, true).
     */
    private inner class DevicesCollector : FlowCollector<List<Device2>> {
        override suspend fun emit(value: List<Device2>) {
            mutableUiState.value = ViewState.Success(value.size to isSingleStickVacuum(value))
        }
    }

    /**
     * Each call starts another collection, and every collector writes to the same state.
     */
    fun startObserveData() {
        Logger.log("startObserveData")

        viewModelScope.launch {
            getAvailableDevicesUseCase.observeAvailableDevices(packageName)
                .collect(DevicesCollector())
        }
    }

    override fun onConfigurationUpdated() {
    }

    override fun onLocationChanged(locationId: String) {
    }

    override fun onCleared() {
        // Skipped only for SleepTime; unregistering happens before the base class is cleared.
        if (configurationGroupType2 != ConfigurationGroupType.SleepTime) {
            unregisterConfiguration()
        }
        super.onCleared()
    }
}
