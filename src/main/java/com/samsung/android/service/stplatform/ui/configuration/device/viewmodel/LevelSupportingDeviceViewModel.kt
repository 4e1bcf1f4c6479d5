/*
 * Adds one SwitchLevel setter on top of BaseDeviceViewModel and passes all six constructor
 * arguments to it unchanged and in the same order. The class keeps no fields, so setLevel writes
 * straight into the capability records held by the base class.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import app.preferences.keys.PreferencesRepository

/**
 * Open, unlike the final device view models, so other device types can extend it and inherit
 * setLevel along with the base behavior.
 */
open class LevelSupportingDeviceViewModel(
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
     * Sends the command name, then stores the level string unchecked, then marks SwitchLevel
     * enabled with the string "true". Subclasses that add setters follow the same three-step
     * order.
     */
    fun setLevel(level: String) {
        // The enum's name property turns the command into a plain String, here "SetLevel", and
        // that string is what the range setter receives.
        setCapabilityRange(CapabilityType.SwitchLevel, CommandType.SetLevel.name)
        setCapabilityValue(CapabilityType.SwitchLevel, level)
        updateCapabilityEnabled(CapabilityType.SwitchLevel, "true")
    }
}
