/*
 * Adds media shortcuts on top of the device configuration view model. Each action passes a command
 * name for one capability (playback, mute or volume) to setCapabilityRange, then calls
 * updateCapabilityEnabled for that capability with "true". Pause and Play share the MediaPlayback
 * capability, and Mute and Unmute share AudioMute, so the later call of each pair sets the command
 * that remains.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams

open class BaseDeviceMediaViewModel (
    state: SavedStateHandle,
    activityDataHolder: ConfigurationParams,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
): BaseDeviceViewModel(state, activityDataHolder, context, configurationStateManager, preferencesRepository, getAvailableDevicesUseCase) {
    
    fun pausePlayback() {
        setCapabilityRange(CapabilityType.MediaPlayback, CommandType.Pause.name)
        updateCapabilityEnabled(CapabilityType.MediaPlayback, "true")
    }

    fun startPlayback() {
        setCapabilityRange(CapabilityType.MediaPlayback, CommandType.Play.name)
        updateCapabilityEnabled(CapabilityType.MediaPlayback, "true")
    }

    fun muteAudio() {
        setCapabilityRange(CapabilityType.AudioMute, CommandType.Mute.name)
        updateCapabilityEnabled(CapabilityType.AudioMute, "true")
    }

    fun unmuteAudio() {
        setCapabilityRange(CapabilityType.AudioMute, CommandType.Unmute.name)
        updateCapabilityEnabled(CapabilityType.AudioMute, "true")
    }

    fun setVolume(level: String) {
        setCapabilityRange(CapabilityType.AudioVolume, CommandType.SetVolume.name)
        // Between choosing the command and enabling the capability, the level string is forwarded
        // to the action clone manager through setCapabilityValue.
        setCapabilityValue(CapabilityType.AudioVolume, level)
        updateCapabilityEnabled(CapabilityType.AudioVolume, "true")
    }
}
