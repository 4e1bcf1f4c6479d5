/*
 * Holds the television screen's actions on top of BaseDeviceMediaViewModel. Each method passes a
 * capability type and a command enum's name to setCapabilityRange, then calls
 * updateCapabilityEnabled. The volume and channel steps carry no level or channel number, only the
 * direction command.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceMediaViewModel
import app.preferences.keys.PreferencesRepository

class TelevisionViewModel(
    state: SavedStateHandle,
    activityDataHolder: ConfigurationParams,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : BaseDeviceMediaViewModel(
    state,
    activityDataHolder,
    context,
    configurationStateManager,
    preferencesRepository,
    getAvailableDevicesUseCase,
) {
    /**
     * This is the only method here whose enabled value comes from the caller, passed as a String
     * and forwarded unchanged.
     */
    fun setAmbient(isEnabled: String) {
        setCapabilityRange(CapabilityType.Ambient, CommandType.SetAmbientOn.name)
        updateCapabilityEnabled(CapabilityType.Ambient, isEnabled)
    }

    /**
     * volumeUp and volumeDown share AudioVolume and differ only in command name; channelUp and
     * channelDown do the same with TvChannel.
     */
    fun volumeUp() {
        setCapabilityRange(CapabilityType.AudioVolume, CommandType.VolumeUp.name)
        updateCapabilityEnabled(CapabilityType.AudioVolume, "true")
    }

    fun volumeDown() {
        setCapabilityRange(CapabilityType.AudioVolume, CommandType.VolumeDown.name)
        updateCapabilityEnabled(CapabilityType.AudioVolume, "true")
    }

    /**
     * Channel steps always pass "true" as the enabled value, whatever the channel.
     */
    fun channelUp() {
        setCapabilityRange(CapabilityType.TvChannel, CommandType.ChannelUp.name)
        updateCapabilityEnabled(CapabilityType.TvChannel, "true")
    }

    fun channelDown() {
        setCapabilityRange(CapabilityType.TvChannel, CommandType.ChannelDown.name)
        updateCapabilityEnabled(CapabilityType.TvChannel, "true")
    }
}
