/*
 * Backs a screen for one device's main on/off switch. It reads a DeviceItem from saved state,
 * starts observing configuration at construction, and publishes the device's enabled flag through
 * mainSwitchState. That state starts as Loading and becomes Success when the base class calls
 * onEnabledChanged or onConfigurationUpdated. A toggle goes through updateMainSwitchStatus, which
 * launches setDeviceEnabled in viewModelScope and leaves the switch state for those callbacks to
 * update.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.device

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import activitydata.ActivityDataHolder
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import app.logging.Logger
import preferences.PreferencesRepository
import uistate.ViewState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class DeviceSetupViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ActivityDataHolder,
) : ConfigurationBaseViewModel(state, context, configurationStateManager, preferencesRepository, activityDataHolder) {
    /**
     * Construction throws IllegalStateException when saved state has no DeviceItem under
     * "device_item", so the screen must be opened with that argument.
     */
    val deviceItem = state.get<DeviceItem>(ARG_DEVICE_ITEM) ?: error("Wrong arguments")
    val deviceType = deviceItem.deviceType
    private val deviceId = deviceItem.deviceId
    /**
     * Holds the result of the latest lookup in onConfigurationUpdated, and becomes null again when
     * that lookup finds no matching device.
     */
    private var device: ConfigurationDevice? = null

    /**
     * Only Loading and Success are ever set in this class.
     */
    private val mutableMainSwitchState = MutableStateFlow<ViewState>(ViewState.Loading)
    val mainSwitchState = mutableMainSwitchState.asStateFlow()

    init {
        // Runs once, in init, so observation starts before any caller can touch the switch.
        observeConfiguration()
    }

    override fun onEnabledChanged(isEnabled: Boolean) {
        mutableMainSwitchState.value = ViewState.Success(isEnabled)
    }

    override fun onConfigurationUpdated() {
        val device =
            getConfigurationDeviceByType(DeviceType.from(deviceType), configurationGroupType)
        this.device = device
        // With no matching device the switch keeps its previous value, which is Loading if no
        // update has succeeded yet.
        device ?: return
        Logger.logD("onConfigurationUpdated mainSwitch state: ${device.getDeviceSetting(deviceId).isEnabled}")
        mutableMainSwitchState.value = ViewState.Success(device.getDeviceSetting(deviceId).isEnabled)
    }

    /**
     * Location changes are ignored by this screen.
     */
    override fun onLocationChanged(locationId: String) {}

    /**
     * Returns the launched Job. The switch value is not set optimistically here; it changes only
     * when a callback above reports the new state.
     */
    fun updateMainSwitchStatus(updatedStatus: Boolean) = viewModelScope.launch {
        Logger.logD("updateMainSwitchStatus updatedStatus: $updatedStatus")
        setDeviceEnabled(deviceId, updatedStatus, configurationGroupType)
    }

    companion object {
        private const val ARG_DEVICE_ITEM = "device_item"
    }
}
