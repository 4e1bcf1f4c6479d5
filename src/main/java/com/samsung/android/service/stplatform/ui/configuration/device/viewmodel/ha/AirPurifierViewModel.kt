/*
 * Adds a single fan mode action for an air purifier screen; everything else comes from
 * BaseDeviceViewModel.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel
import app.preferences.keys.PreferencesRepository

class AirPurifierViewModel(
    state: SavedStateHandle,
    activityDataHolder: ConfigurationParams,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : BaseDeviceViewModel(
    state,
    activityDataHolder,
    context,
    configurationStateManager,
    preferencesRepository,
    getAvailableDevicesUseCase,
) {
    /**
     * Reuses the AirConditionerFanMode capability type. The order is setCapabilityRange with the
     * SetFanMode name, then setCapabilityValue with the chosen value, then updateCapabilityEnabled
     * with the string "true".
     */
    fun setFanMode(value: String) {
        setCapabilityRange(CapabilityType.AirConditionerFanMode, CommandType.SetFanMode.name)
        setCapabilityValue(CapabilityType.AirConditionerFanMode, value)
        updateCapabilityEnabled(CapabilityType.AirConditionerFanMode, "true")
    }
}
