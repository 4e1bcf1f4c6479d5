/*
 * Builds the LED light settings menu summary for the pending location and publishes it through
 * summaryFlow. On creation one coroutine calls syncLocation and then observeConfiguration, and
 * after that collects the available devices for this package, replacing the cached list on each
 * emission. The summary is rebuilt when devices arrive, when the configuration updates, or when a
 * non-blank location is selected. Every rebuild is skipped while configuration is null. Each
 * rebuild joins, in enabled-list order, the labels of enabled device ids that belong to the
 * pending location.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.ledlight

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger
import app.preferences.keys.PreferencesRepository
import app.evrevex.EvreVexStateModel

class LedLightSettingMainViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    private val availableDevicesUseCase: GetAvailableDevicesUseCase,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ConfigurationParams,
) : EvreVexStateModel(
    state,
    context,
    configurationStateManager,
    preferencesRepository,
    activityDataHolder,
) {
    /**
     * This cache is filled only by the device collector, and getDevices returns this same list
     * object.
     */
    private val devices = mutableListOf<DeviceVO>()
    override fun getDevices(): List<DeviceVO> = devices
    /**
     * Starts at ColorTemperatureViewModel.INSTANCE and is replaced by a Loaded LedLightMenuData on
     * every updateSummary that gets past the configuration check.
     */
    private val summaryState = MutableStateFlow<BaseViewModel>(ColorTemperatureViewModel.INSTANCE)
    val summaryFlow = summaryState.asStateFlow()

    init {
        viewModelScope.launch {
            syncLocation()
            observeConfiguration()
            availableDevicesUseCase.getAvailableDevices(packageName, null)
                .collect {
                    // Clearing before adding makes the cache mirror only the latest emission, so
                    // devices from earlier emissions don't pile up.
                    devices.clear()
                    devices.addAll(it)
                    // Devices can arrive before the configuration, and onConfigurationUpdated
                    // builds the summary once it does.
                    if (configuration != null) {
                        updateSummary()
                    }
                }
        }
    }

    override fun onConfigurationUpdated() {
        Logger.debug("configuration: $configuration")
        updateSummary()
    }

    override fun onLocationChanged(locationId: String) {
        // A blank id returns without rebuilding, so the previous summary stays published.
        if (locationId.isEmpty() || locationId.isBlank()) {
            Logger.error("Empty or Blank location Id")
            return
        }
        updateSummary()
    }

    fun updateSummary() {
        Logger.debug("updateSummary")

        if (configuration == null) {
            Logger.error("configuration not prepared yet..return")
            return
        }

        // Only devices in pendingLocationId count, both for the labels and for whether the menu is
        // shown.
        val filteredDevices = devices.filter { it.locationId == pendingLocationId }
        // If two devices share a deviceId, the label of the later one wins.
        val devicesMap = filteredDevices.associate { it.deviceId to it.deviceLabel }
        val evreVexDevice = getEvreVexDevice()
        val enabledDeviceIds = evreVexDevice?.enabledDeviceIds ?: emptyList()
        Logger.debug("enabledDevices: ${enabledDeviceIds.size}")
        val devicesSummary =
            buildString {
                // Enabled ids that are not in this location are skipped; e.g. enabled [a, c, x]
                // with map {a: "Lamp", c: "Strip"} gives "Lamp, Strip".
                enabledDeviceIds.forEach { id ->
                    if (devicesMap.containsKey(id)) {
                        // The separator goes in only when the builder already holds a label, so
                        // the result has no leading comma.
                        if (isNotEmpty()) append(", ")
                        append(devicesMap[id])
                    }
                }
            }
        Logger.debug("devicesSummary: $devicesSummary")
        // The main switch reads on only if at least one enabled device matched and the EvreVex
        // device reports isEnabled. The menu shows whenever the location has any device, even if
        // none is enabled.
        summaryState.value =
            Loaded(
                LedLightMenuData(
                    summary = devicesSummary,
                    isMainSwitchOn = devicesSummary.isNotEmpty() && getEvreVexDevice()?.isEnabled == true,
                    showMenu = filteredDevices.isNotEmpty(),
                ),
            )
    }
}
