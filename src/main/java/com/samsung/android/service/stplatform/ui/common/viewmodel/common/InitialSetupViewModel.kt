/*
 * ViewModel for the initial setup screen, built on ConfigurationBaseViewModel, which supplies
 * packageName, locationId and configurationGroupType. Its init block loads either the default
 * configuration or the one decoded from locationId into the shared ConfigurationStateManager, and
 * it writes a telemetry event at construction. startObserveData turns each available-device list
 * into a Loaded(count to flag) state for the screen. On clear, it drops this package's
 * configuration entry from the shared manager except for the SleepTime group.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.common

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.telemetry.ExecuteConfiguration
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel.INSTANCE as Loading
import com.samsung.android.service.stplatform.entity.constants.PackageName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger as ConfigLog
import app.preferences.keys.PreferencesRepository

class InitialSetupViewModel(
    state: SavedStateHandle,
    context: Context,
    private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
    writeTelemetryUseCase: WriteTelemetryUseCase,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ConfigurationParams
) : ConfigurationBaseViewModel(
    savedStateHandle = state,
    context = context,
    preferencesRepository = preferencesRepository,
    configurationStateManager = configurationStateManager,
    activityDataHolder = activityDataHolder
) {

    /**
     * Stays at Loading until the first device list arrives through startObserveData, since init
     * never sets it.
     */
    private val _state = MutableStateFlow<BaseViewModel>(Loading)
    val state: StateFlow<BaseViewModel> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // These steps run in sequence in one coroutine, so the configuration load starts only
            // after observeConfiguration and syncLocation have returned.
            observeConfiguration()
            syncLocation()
            ConfigLog.i("configurationStateManager: ${configurationStateManager.hashCode()} configData: $locationId")
            // Without passed configuration data the defaults are loaded.
            when (locationId.isNullOrEmpty()) {
                true -> configurationStateManager.loadDefaultConfiguration(packageName)
                false -> configurationStateManager.decodeConfigurationData(
                    packageName,
                    locationId
                )
            }
        }
        // This call sits outside the launched coroutine, so it runs during construction without
        // waiting for the configuration load.
        writeTelemetryUseCase(ExecuteConfiguration(packageName))
    }

    override fun onConfigurationUpdated() = Unit

    fun startObserveData() {
        ConfigLog.i("startObserveData")
        // Each call starts another collector. Every result list gives the device count and whether
        // the only device is a stick vacuum for the routines or health app outside BedTime.
        viewModelScope.launch {
            getAvailableDevicesUseCase.getAvailableDevices(packageName, configurationGroupType)
                .collect { result ->
                    val isRoutinesOrHealth = packageName == PackageName.ROUTINES.fullName || packageName == PackageName.S_HEALTH.fullName
                    // Example: with the routines package and a group other than BedTime, one
                    // device of type "StickVacuumCleaner" gives Loaded(1 to true). Two devices
                    // give (2 to false), an empty list gives (0 to false), and any other package
                    // always gives false.
                    _state.value = Loaded(result.size to (isRoutinesOrHealth && configurationGroupType != ConfigurationGroupType.BedTime &&
                        result.map { it.deviceType }.let { types -> types.size == 1 && types[0] == "StickVacuumCleaner" }))
                }
        }
    }

    override fun onCleared() {
        // For SleepTime the entry for packageName stays in configurationMap after this ViewModel
        // is cleared. For every other group type it is removed.
        if (configurationGroupType != ConfigurationGroupType.SleepTime) {
            configurationStateManager.configurationMap.remove(packageName)
        }
    }
}
