/*
 * Notification-device view model that writes a chosen volume level into the AudioVolume
 * capability.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import app.preferences.keys.PreferencesRepository

import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager

open class AudioVolumeViewModel(
    state: SavedStateHandle,
    activityDataHolder: ConfigurationParams,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : NotificationDeviceViewModel(
    state,
    activityDataHolder,
    context,
    configurationStateManager,
    preferencesRepository,
    getAvailableDevicesUseCase,
) {

    /**
     * Sets the range to the SetVolume command, then stores the level, then marks the capability
     * enabled with the string "true". All three calls target AudioVolume, and the level string is
     * passed on without parsing or range checks.
     */
    fun setVolumeLevel(level: String) {
        val capabilityType = CapabilityType.AudioVolume
        setCapabilityRange(capabilityType, "SetVolume")
        setCapabilityValue(capabilityType, level)
        updateCapabilityEnabled(capabilityType, "true")
    }
}
