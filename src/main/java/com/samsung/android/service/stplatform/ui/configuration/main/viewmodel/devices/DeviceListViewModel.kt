/*
 * Builds the room-grouped device list for the pending location and publishes it through uiState.
 * The init coroutine syncs the location, starts observing configuration, then collects available
 * devices. Each emission and each configuration update goes through refreshDevicesHealth, which
 * cancels the previous refresh and launches a new one. A refresh filters devices by
 * pendingLocationId, queries their health, checks that the configuration already points at that
 * location, loads favorites, the configuration list and the devices into the shared
 * roomDataBuilder, builds RoomData and sets each item's isSelected. onDeviceEnabledChanged later
 * rebuilds from whatever the builder last received.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.logging.RegistryHolder
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.configuration.ShouldShowNotSetUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceHealthUseCase
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.configuration.data.RoomData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the device list of the selected location, grouped into rooms
 */
class DeviceListViewModel(
    state: SavedStateHandle,
    applicationContext: Context,
    private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
    private val getDeviceHealthUseCase: GetDeviceHealthUseCase,
    val writeTelemetryUseCase: WriteTelemetryUseCase,
    private val shouldShowNotSetUseCase: ShouldShowNotSetUseCase,
    preferencesRepository: PreferencesRepository,
    configurationStateManager: ConfigurationStateManager,
    activityDataHolder: ConfigurationParams,
) : ConfigurationBaseViewModel(
    savedStateHandle = state,
    configurationStateManager = configurationStateManager,
    context = applicationContext,
    preferencesRepository = preferencesRepository,
    activityDataHolder = activityDataHolder
) {
    /**
     * Holds SwitchLevelViewModel.INSTANCE until the first Loaded is published; countEnabledDevices
     * returns 0 for any state that is not Loaded.
     */
    private val _uiState = MutableStateFlow<BaseViewModel>(SwitchLevelViewModel.INSTANCE)
    val uiState: StateFlow<BaseViewModel> = _uiState.asStateFlow()

    /**
     * Holds devices for every location from the latest emission; readers filter by
     * pendingLocationId each time, so a changed pendingLocationId takes effect on the next refresh
     * without a new emission.
     */
    private var deviceVOList = emptyList<DeviceVO>()

    // The latest health refresh; an earlier one is cancelled when a new one starts.
    private var refreshJob: Job? = null

    // RoomDataBuilder with ConfigurationStateManager
    private val roomDataBuilder = RoomDataBuilder(
        context = applicationContext,
        packageName = packageName,
        configurationGroupType = configurationGroupType,
        configurationStateManager = configurationStateManager,
    )

    init {
        // Logs "Empty" when configuration is null.
        RegistryHolder.logger.debug("configuration: ${configuration ?: "Empty"}")
        // The collect never returns while the source flow stays active, so it must come last in
        // this coroutine. Each emission replaces deviceVOList and refreshes the list: the first may
        // come after the configuration's, which found no devices yet.
        viewModelScope.launch {
            // Ensure configuration is ready before setting up listeners
            syncLocation()

            // Listen to configuration changes
            observeConfiguration()

            // Listen to available devices changes
            getAvailableDevicesUseCase.getAvailableDevices(packageName, configurationGroupType)
                .collect { newDevices ->
                    deviceVOList = newDevices
                    // refreshDevicesHealth launches its own job, so the collect does not wait for
                    // the health query before taking the next emission.
                    refreshDevicesHealth()
                }
        }
    }

    /**
     * Implementation of abstract method from ConfigurationBaseViewModel
     * Called when configuration changes are detected
     */
    override fun onConfigurationUpdated() {
        RegistryHolder.logger.debug("onConfigurationUpdated")
        // Same path as a device-list emission, so a refresh still running is cancelled.
        refreshDevicesHealth()
    }

    /**
     * deviceId and checked are not read here; the new enabled state reaches the list only through
     * the ConfigurationStateManager the builder was given, combined with the favorites,
     * configuration list and devices set by the last updateDeviceMenuData.
     */
    override fun onDeviceEnabledChanged(deviceId: String, checked: Boolean) {
        viewModelScope.launch {
            // Rebuild RoomDataList with current ConfigurationStateManager state
            val updatedRoomDataList = roomDataBuilder.build()

            // Update UI state
            _uiState.value = Loaded(updatedRoomDataList)
        }
    }

    // Refreshes device data based on current pending location
    private suspend fun updateDeviceMenuDataForSelectedLocation(fromCache: Boolean = true) {

        RegistryHolder.logger.debug("updateDeviceMenuDataForSelectedLocation")

        val deviceList = getDevicesForPendingLocation()
        // With no devices at the pending location, an empty Loaded is published and the health
        // query is skipped.
        if (deviceList.isEmpty()) {
            RegistryHolder.logger.warn("device list not prepared yet, return")
            _uiState.value = Loaded(emptyList<RoomData>())
            return
        }


        // With fromCache false, the list is first published with an empty health map, so every
        // device counts as a favorite until the health result replaces it.
        if (!fromCache) {
            updateDeviceMenuData(deviceIdHealthMap = emptyMap())
        }

        // just get device health
        val deviceList2ForHealthQuery = getDevicesForPendingLocation()

        // Yields a deviceId-to-status map; updateDeviceMenuData treats a device missing from it as
        // not offline.
        val deviceIdHealthMap =
            DeviceHealthMapper(getDeviceHealthUseCase = getDeviceHealthUseCase).invoke(
                deviceVOList = deviceList2ForHealthQuery
            )

        updateDeviceMenuData(deviceIdHealthMap = deviceIdHealthMap)
    }


    //get devices for selected location
    fun getDevicesForPendingLocation(): ArrayList<DeviceVO> {
        // Returns a new ArrayList each call; for devices at locations A, B, A and
        // pendingLocationId A, the first and third are returned.
        val deviceList = deviceVOList.filterTo(ArrayList()) { it.locationId == pendingLocationId }
        return deviceList
    }


    /**
     * Refreshes the device list with the current device health
     */
    fun refreshDevicesHealth(): Job {
        // Cancelling first lets only the latest refresh keep running; the cancelled one stops at
        // its next cancellable suspension point.
        refreshJob?.cancel()
        return viewModelScope.launch {
            updateDeviceMenuDataForSelectedLocation(fromCache = true)
        }.also { refreshJob = it }
    }

    suspend fun updateDeviceMenuData(deviceIdHealthMap: Map<String, DeviceHealthData.Status>) {
        val deviceList = getDevicesForPendingLocation()
        val configurationType = configurationGroupType
        RegistryHolder.logger.debug("updateDeviceMenuData deviceList: $deviceList")
        // The list is never null here, so this acts as an emptiness check.
        if (deviceList.isNullOrEmpty()) {
            // Update UI state
            _uiState.value = Loaded(emptyList<RoomData>())
            return
        }

        // Collects every location id held by the configuration's device entries; the first
        // non-empty one is taken as the configuration's location, with an empty string when none
        // is found.
        val idAndLocations =
            getConfigurationDeviceList(groupType = configurationType).flatMap { it.idAndLocations.values }
        val selectedLocationId = idAndLocations.firstOrNull { locationId ->
            locationId.isNotEmpty()
        } ?: ""

        // If the configuration still holds location A while pendingLocationId is B, an empty list
        // is published; a later onConfigurationUpdated triggers another refresh.
        val isConfigurationReady = selectedLocationId == pendingLocationId
        if (!isConfigurationReady) {
            RegistryHolder.logger.debug("configuration not prepared yet, old location data in configuration..return")
            _uiState.value = Loaded(emptyList<RoomData>())
            return
        }

        // Set favorite devices
        val favoriteDevices = deviceList.map { it.deviceId }.filter {
            // Only devices reported OFFLINE are dropped; with d1 OFFLINE, d2 any other status and
            // d3 absent from the map, the favorites are d2 and d3.
            !deviceIdHealthMap.containsKey(it) || deviceIdHealthMap[it] != DeviceHealthData.Status.OFFLINE
        }

        // All three builder fields must be set before build(); onDeviceEnabledChanged reuses them
        // without resetting them.
        roomDataBuilder.favoriteDeviceIds = favoriteDevices

        // Store configuration device list
        roomDataBuilder.configurationDeviceList = getConfigurationDeviceList(configurationType)

        // Store deviceVOList
        roomDataBuilder.deviceVOList = deviceList

        // Build room data using RoomDataBuilder with ConfigurationStateManager
        val roomDataList = roomDataBuilder.build()

        val updatedRoomDataList = getUpdatedSummaryForRoomDataList(roomDataList)

        // Update UI state
        _uiState.value = Loaded(updatedRoomDataList)
    }

    suspend fun getUpdatedSummaryForRoomDataList(roomDataList: List<RoomData>): List<RoomData> {

        // Without a configuration the list comes back unchanged, and no isSelected flag is
        // touched.
        val configuration = configuration ?: return roomDataList

        // Changes the items in place and returns the same list; each item's isSelected comes from
        // shouldShowNotSetUseCase for its device type.
        roomDataList.map { it.deviceItemList }.flatten().forEach {
            it.isSelected = shouldShowNotSetUseCase(
                packageName = packageName,
                configuration = configuration,
                configurationGroupType = configurationGroupType,
                currentDeviceType = it.deviceType
            )
        }
        return roomDataList
    }

    /**
     * Counts enabled items across all rooms of the published state, so the count follows the last
     * Loaded value rather than deviceVOList.
     */
    fun countEnabledDevices(): Int {
        val currentUiState = _uiState.value
        return when (currentUiState) {
            is Loaded<*> -> (currentUiState.value as List<RoomData>).flatMap { it.deviceItemList }
                .count { it.enabled }

            else -> 0
        }
    }

    /**
     * Returns false when no devices are known at any location or the configuration has no groups;
     * otherwise returns true if any group's type passes hasEnabledConfiguration.
     */
    fun hasEnabledConfigurationGroup(): Boolean {
        return when {
            deviceVOList.isEmpty() -> false
            configuration?.configurationGroups.isNullOrEmpty() -> false
            else -> {
                configuration?.configurationGroups?.any {
                    hasEnabledConfiguration(it.configurationGroupType)
                } == true
            }
        }
    }

    /**
     * A single shared list, the same for every instance.
     */
    companion object {
        // Supported device types
        val supportedDeviceTypes: List<String> = listOf("StickVacuumCleaner")
    }
}
