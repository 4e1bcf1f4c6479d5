package com.samsung.android.service.stplatform.ui.common.viewmodel.common

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.telemetry.ExecuteConfiguration
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationActivityDataHolder
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.ModeSwitchLevelUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.ConfigLog
import app.preferences.keys.PreferencesRepository

class InitialSetupViewModel(
    state: SavedStateHandle,
    context: Context,
    private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
    writeTelemetryUseCase: WriteTelemetryUseCase,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ConfigurationActivityDataHolder
) : ConfigurationBaseViewModel(
    state = state,
    context = context,
    preferencesRepository = preferencesRepository,
    configurationStateManager = configurationStateManager,
    activityDataHolder = activityDataHolder
) {

    private val _state = MutableStateFlow<ModeSwitchLevelUiState>(ModeSwitchLevelUiState.Loading)
    val state: StateFlow<ModeSwitchLevelUiState> = _state.asStateFlow()

    /**
     * The launched block runs apart from the rest of init, so the telemetry write below does not
     * wait for the configuration load.
     */
    init {
        viewModelScope.launch {
            // Both calls finish before either load below starts.
            observeConfiguration()
            onConfigurationLoaded()
            ConfigLog.i("configurationStateManager: ${configurationStateManager.hashCode()} configData: $locationId")
            // Without passed configuration data the defaults are loaded.
            when (locationId.isNullOrEmpty()) {
                // An empty locationId takes the default path, the same as null.
                true -> configurationStateManager.loadDefaultConfiguration(packageName)
                false -> configurationStateManager.decodeConfigurationData(
                    packageName,
                    locationId
                )
            }
        }
        writeTelemetryUseCase.execute(ExecuteConfiguration(packageName))
    }

    /**
     * Configuration updates cause no action in this ViewModel.
     */
    override fun onConfigurationUpdated() = Unit

    fun startObserveData() {
        ConfigLog.i("startObserveData")
        // Each call starts another collector. Every result list is mapped to UI info and passed to
        // onData.
        viewModelScope.launch {
            getAvailableDevicesUseCase.execute(packageName, configurationGroupType)
                .collect { result ->
                    onData(result.map { it.uiInfo() })
                }
        }
    }

    override fun onClose() {
        // SleepTime configuration stays in the state manager after close. Every other group type
        // is removed by package name.
        if (configurationGroupType != ConfigurationGroupType.SleepTime) {
            configurationStateManager.remove(packageName)
        }
    }
}
