/*
 * Keeps a text summary of which lights the sleep control configuration has chosen and publishes it
 * through summaryFlow. Startup first runs sync and observeConfiguration, then collects available
 * devices for the scope in the same coroutine. Each device emission, configuration update,
 * non-blank location change or sleep-control toggle rebuilds the summary. The flow stays Loading
 * until configuration is non-null when a rebuild runs.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.device.ledlight

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import device.Device
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger
import preferences.PreferencesRepository
import viewdata.ActivityDataHolder
import viewstate.ViewState

/**
 * Relies on the base class for configuration, locationId, scopeId and the sleep-control lookups.
 */
class LedLightSettingMainViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    private val availableDevicesUseCase: GetAvailableDevicesUseCase,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ActivityDataHolder
) : EvreVexControlBaseViewModel(state, context, configurationStateManager, preferencesRepository, activityDataHolder) {

    /**
     * Holds only devices marked enabled and is replaced in full on each emission.
     */
    override val deviceList: MutableList<Device> = mutableListOf()

    private val _summaryFlow = MutableStateFlow<ViewState>(ViewState.Loading)
    val summaryFlow = _summaryFlow.asStateFlow()

    init {
        // collect suspends for as long as the devices flow runs, so nothing placed after it in
        // this block would run until then.
        viewModelScope.launch {
            sync()
            observeConfiguration()

            availableDevicesUseCase.observeAvailableDevices(scopeId)
                .collect { devices ->
                    Logger.debug("devices size: ${devices.size}")
                    // Clearing first stops devices that are gone from earlier emissions from
                    // lingering.
                    deviceList.clear()
                    deviceList.addAll(devices.filter { it.isEnabled })
                    Logger.debug("deviceList size: ${deviceList.size}")
                    refreshDeviceList()
                    updateSummary()
                }
        }
    }

    override fun onConfigurationUpdated() {
        Logger.debug("configuration: $configuration")
        updateSummary()
    }

    override fun onLocationChanged(locationId: String) {
        // Empty or blank ids only log a warning and leave the last summary in place.
        if (locationId.isNotEmpty() && locationId.isNotBlank()) {
            updateSummary()
        } else {
            Logger.warn("Empty or Blank location Id")
        }
    }

    /**
     * The summary is rebuilt even when no sleep group is found and nothing changed.
     */
    fun setSleepControlEnabled(enabled: Boolean) {
        val sleepGroup = getSleepControlGroup()
        sleepGroup?.enableSleepControl(enabled)
        updateSummary()
    }

    fun isSleepControlEnabled(): Boolean {
        val evreVexControlCapability = getEvreVexControlDevice()
        // With no such device, sleep control counts as off.
        return evreVexControlCapability?.isEnabled ?: false
    }

    fun updateSummary() {
        Logger.debug("updateSummary")

        // An early return keeps the previous state, so the first call without configuration leaves
        // Loading showing.
        if (configuration == null) {
            Logger.warn("configuration not prepared yet..return")
            return
        }

        // Only devices in the current location can appear in the summary.
        val enabledDevices = deviceList.filter {
            it.locationId == this@LedLightSettingMainViewModel.locationId
        }

        // If a deviceId repeats, the later device's name wins.
        val enabledDevicesInfo = enabledDevices.associate {
            it.deviceId to it.deviceName
        }

        val ledDevice = getEvreVexControlDevice()
        val enableDevices = ledDevice?.enabledDeviceIds ?: emptyList()

        Logger.debug("enabledDevices: ${enableDevices.size}")

        // Names follow the order of the configured ids, and ids not found here are skipped. For
        // example, ids [a, b, c] with only a="Desk" and c="Hall" present give "Desk, Hall".
        val summaryBuilder = StringBuilder().apply {
            enableDevices.forEach { deviceId ->
                if (enabledDevicesInfo.containsKey(deviceId)) {
                    if (this.isNotEmpty()) {
                        this.append(", ")
                    }

                    this.append(enabledDevicesInfo[deviceId])
                }
            }
        }

        Logger.debug("devicesSummary: $summaryBuilder")

        val summary = summaryBuilder.toString()
        // The LED toggle shows on only when some chosen light is named and sleep control is
        // enabled. Device availability depends only on enabled devices in the location, whether or
        // not any of them is chosen.
        _summaryFlow.value = ViewState.Success(
            LedLightSettingState(
                enabledLights = summary,
                isLedLightEnable = summary.isNotEmpty() && isSleepControlEnabled(),
                isDeviceAvailable = enabledDevices.isNotEmpty()
            )
        )
    }

    companion object
}
