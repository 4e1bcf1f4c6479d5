/*
 * View model behind the main on/off switch of one device in a configuration. It reads the device
 * from saved state and publishes that device setting's `isEnabled` flag as Loaded(Boolean) through
 * `state`. Configuration updates and device-enabled callbacks refresh the flag.
 * `updateMainSwitchStatus` writes the flag back to the device setting.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel.INSTANCE as Loading
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel as State
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.preferences.keys.PreferencesRepository

class DeviceSetupViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ConfigurationParams,
) : ConfigurationBaseViewModel(
    state,
    context,
    configurationStateManager,
    preferencesRepository,
    activityDataHolder
) {
    /**
     * Declared before the init block, so it already exists when `observeConfiguration` runs there.
     */
    private val _state = MutableStateFlow<State>(Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    val deviceType: String
    val deviceId: String

    /**
     * A missing `DeviceItem` throws IllegalStateException with "Wrong arguments".
     */
    init {
        // The selected device is passed in through the saved state
        val item = checkNotNull(state.get<DeviceItem>("device_item")) { "Wrong arguments" }
        deviceType = item.deviceType
        deviceId = item.deviceId
        observeConfiguration()
    }

    /**
     * When no device of this type is found, the state is left unchanged, so it can remain Loading.
     */
    override fun onConfigurationUpdated() {
        findDeviceByType(
            com.samsung.android.service.stplatform.entity.common.DeviceType.fromName(deviceType), configurationGroupType
        )?.let { device ->
            _state.value = Loaded(device.getDeviceSetting(deviceId).isEnabled)
        }
    }

    /**
     * Publishes the given flag as it is, without reading the device setting again.
     */
    override fun onDeviceEnabledChanged(deviceId: String, isEnabled: Boolean) {
        _state.value = Loaded(isEnabled)
    }

    /**
     * Changes the device setting inside a coroutine and does not set `_state` itself.
     */
    fun updateMainSwitchStatus(isEnabled: Boolean) {
        viewModelScope.launch {
            findDeviceByType(com.samsung.android.service.stplatform.entity.common.DeviceType.fromName(deviceType), configurationGroupType)?.let {
                it.getDeviceSetting(deviceId).isEnabled = isEnabled

                it.getDeviceSetting(deviceId).isEnabled = isEnabled
            }
        }
    }
}
