/*
 * Builds a per-room device menu and an enabled-item count for the current configuration group and
 * location, published through two state flows. On creation it calls sync and observeConfiguration,
 * then collects the package's available devices, leaves out the listed device types and rebuilds
 * the menu. Each rebuild runs twice: first with an empty health map, so every device counts as
 * connected, then with the map from DeviceHealthMapper. A single RoomDataBuilder keeps the item
 * count that the summary flow, getDeviceCount and onEnabledChanged all share.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.devices

import activity.ActivityDataHolder
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.configuration.ShouldShowNotSetUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceHealthUseCase
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.ui.viewmodel.data.RoomData
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import component.ComponentHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger
import preferences.PreferencesRepository
import telemetry.DeviceTelemetryWriter
import viewstate.ViewState

@SuppressLint("StaticFieldLeak")
class DeviceListViewModel(
    state: SavedStateHandle,
    context: Context,
    private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
    private val getDeviceHealthUseCase: GetDeviceHealthUseCase,
    private val writeTelemetryUseCase: WriteTelemetryUseCase,
    private val shouldShowNotSetUseCase: ShouldShowNotSetUseCase,
    preferencesRepository: PreferencesRepository,
    configurationStateManager: ConfigurationStateManager,
    activityDataHolder: ActivityDataHolder
) : ConfigurationBaseViewModel(state, context, configurationStateManager, preferencesRepository, activityDataHolder) {
    companion object {
        /**
         * Device types named here are removed from deviceList when the available devices are
         * collected in init.
         */
        private val supportedDeviceTypes =
            listOf(DeviceType.StickVacuumCleaner.name)
    }

    /**
     * The same builder is reused for every rebuild, so its item count carries over between builds
     * and toggles.
     */
    private val roomDataBuilder: RoomDataBuilder = RoomDataBuilder(context, packageName, configurationGroupType, configurationStateManager)

    /**
     * Stays null until the first emission; while null, hasDevices is false and
     * devicesInCurrentLocation is empty.
     */
    private var deviceList: List<DeviceVO>? = null
    /**
     * Holds the latest health refresh so that the next call can cancel it first.
     */
    private var refreshJob: Job? = null

    /**
     * Both flows start as Loading and only change on a successful build or an enabled change.
     */
    private val summaryState = MutableStateFlow<ViewState<Int>>(ViewState.Loading)
    val summaryFlow = summaryState.asStateFlow()
    private val deviceMenuState = MutableStateFlow<ViewState<List<RoomData>>>(ViewState.Loading)
    val deviceMenuFlow = deviceMenuState.asStateFlow()

    init {
        Logger.instance.debug("configuration: ${configuration ?: "Empty"}")
        // collect suspends for as long as the flow keeps emitting, so sync and
        // observeConfiguration must come before it, and code placed after it would not run while
        // collection continues.
        viewModelScope.launch {
            sync()
            observeConfiguration()
            getAvailableDevicesUseCase.observeAvailableDevices(packageName).collect { list ->
                deviceList = list.filter { !supportedDeviceTypes.contains(it.deviceType) }
                updateDeviceMenuDataForSelectedLocation()
            }
        }
    }

    override fun onConfigurationUpdated() {
        Logger.instance.debug("onConfigurationUpdated")
        // A configuration change starts a refresh that replaces any refresh still running.
        refreshDevicesHealth()
    }

    override fun onEnabledChanged(enabled: Boolean) {
        // The count moves by one per toggle and is published at once, without rebuilding the menu.
        if (enabled) roomDataBuilder.incrementItemCount() else roomDataBuilder.decrementItemCount()
        summaryState.value = ViewState.Success(roomDataBuilder.itemCount)
    }

    override fun onLocationChanged(locationId: String) {
    }

    /**
     * Recomputed on every access from the current deviceList and locationId.
     */
    private val devicesInCurrentLocation
        get() = deviceList?.filter {
            it.locationId == locationId
        } ?: emptyList()

    fun getDeviceCount(): Int {
        return roomDataBuilder.itemCount
    }

    private fun hasSupportedGroups(): Boolean {
        // With no devices this is false even when groups are enabled; a null configurationGroups
        // also gives false.
        if (!hasDevices()) return false
        return configurationGroups?.any { configurationGroup ->
            hasEnabledConfiguration(configurationGroup.configurationGroupType)
        } ?: false
    }

    fun shouldShowConfiguration(isWatchPaired: Boolean): Boolean {
        // For the Clock package with the BedTime or SleepTime group and no paired watch, only the
        // BedTime enabled state is checked.
        if (!isWatchPaired && packageName == PackageName.CLOCK.fullName && (
                configurationGroupType == ConfigurationGroupType.BedTime || configurationGroupType == ConfigurationGroupType.SleepTime
            )
        ) {
            return hasDevices() && hasEnabledConfiguration(ConfigurationGroupType.BedTime)
        }
        return hasSupportedGroups()
    }

    fun hasDevices(): Boolean {
        return deviceList?.isNotEmpty() == true
    }

    fun isLocationPrepared(): Boolean {
        // Gathers the location values of every configuration device in the current group.
        val locationList: MutableList<String> = mutableListOf()
        getConfigurationDeviceList(configurationGroupType)?.let {
            for (configurationDevice in it) {
                locationList.addAll(configurationDevice.idAndLocations.values)
            }
        }

        // Compares the first non-empty location, or "" if there is none, with locationId. For
        // example, locations ["", "A"] count as prepared for location "A" but not for "B".
        if (locationList.firstOrNull { it.isNotEmpty() } ?: "" != locationId) {
            Logger.instance.debug("configuration not prepared yet, old location data in configuration..return")
            return false
        }

        return true
    }

    /**
     *Select device by type.
     *
     * @param deviceType selected device type
     */
    fun onDeviceSelected(deviceType: String) {
        ComponentHelper.selectDevice(context, packageName, configurationGroupType, deviceType)
    }

    /**
     *Show devices of the selected configuration group in the current location
     *
     */
    fun showDeviceGroupConfiguration() {
        val configurationGroup = getConfigurationGroup(configurationGroupType) ?: return
        CallSettingDeviceEntry.start(context, packageName, configurationGroup, devicesInCurrentLocation)
    }

    /**
     *Activate or deactivate device based on switch status
     *
     * @param deviceType type of device to be updated
     * @param isEnabled switch on or off value
     */
    fun onDeviceToggled(deviceType: String, isEnabled: Boolean) {
        ComponentHelper.setDeviceEnabled(context, packageName, configurationGroupType, deviceType, isEnabled)
    }

    fun refreshDevicesInLocation() {
        // Returns without removing anything only when deviceList is null; an empty match still
        // goes on to the removal and the screen launch.
        val activeLocationDeviceList = deviceList?.filter {
            it.locationId == locationId
        } ?: return

        Logger.instance.debug("active devices in current location: $activeLocationDeviceList")
        val deviceIdList = activeLocationDeviceList.map { it.deviceId }
        // Removes this location's devices from the group, then refreshes the group enabled states
        // before the device group screen opens.
        removeDevices(deviceIdList, configurationGroupType)
        super.updateGroupEnabledStates()
        showDeviceGroupConfiguration()
    }

    fun refreshDevicesHealth(): Job {
        refreshJob?.cancel()
        return viewModelScope.launch {
            updateDeviceMenuDataForSelectedLocation()
        }.also { refreshJob = it }
    }

    private suspend fun updateDeviceMenuData(deviceHealthMap: Map<String, String>) {
        val deviceVOList = devicesInCurrentLocation

        Logger.instance.debug("updateDeviceMenuData deviceList: $deviceVOList")
        // When no devices are present or the configuration still holds another location, the flows
        // keep their previous values.
        if (deviceVOList.isEmpty() || !isLocationPrepared()) {
            return
        }
        val deviceIdList = deviceVOList.map { it.deviceId }
        // A device counts as connected unless the map reports exactly "Offline" for it, so missing
        // entries count as connected. For example, ids d1, d2, d3 with {d1: "Offline", d2:
        // "Online"} give d2 and d3.
        val connectedDeviceIdList = deviceIdList.filter {
            !(deviceHealthMap.containsKey(it) && deviceHealthMap[it] == "Offline")
        }

        val roomDataList = roomDataBuilder.setConnectedDeviceList(connectedDeviceIdList)
            .setConfigurationDeviceList(getConfigurationDeviceList(configurationGroupType))
            .setDeviceVOListForSelectedLocation(deviceVOList)
            .build()

        // Not-set flags are applied before the menu is published, and the summary count is sent
        // after the menu.
        deviceMenuState.value = ViewState.Success(getUpdatedSummaryForRoomDataList(roomDataList))
        summaryState.value = ViewState.Success(roomDataBuilder.itemCount)
    }

    private suspend fun getUpdatedSummaryForRoomDataList(roomDataList: List<RoomData>): List<RoomData> {
        // With a null configuration, the list is returned unchanged; otherwise the use case runs
        // once per device item, one after another, and its result marks that item in place.
        configuration?.let { config ->
            roomDataList.forEach { roomData ->
                roomData.deviceItemList.forEach { deviceItem ->
                    val notSet = shouldShowNotSetUseCase.execute(
                        packageName, config, configurationGroupType, deviceItem.deviceId
                    )
                    deviceItem.setNotSet(notSet)
                }
            }
        }
        return roomDataList
    }

    private suspend fun updateDeviceMenuDataForSelectedLocation() {
        Logger.instance.debug("updateDeviceMenuDataForSelectedLocation")
        if (devicesInCurrentLocation.isEmpty()) {
            Logger.instance.warn("device list not prepared yet, return")
            return
        }

        // The empty map gives a quick first menu with every device treated as connected; the
        // second pass then applies the fetched health.
        updateDeviceMenuData(mutableMapOf())
        val deviceHealthMap = DeviceHealthMapper(getDeviceHealthUseCase).invoke(devicesInCurrentLocation)
        updateDeviceMenuData(deviceHealthMap)
    }

    fun persistDevices() {
        // Passes the whole filtered deviceList, not only the devices in the current location.
        DeviceTelemetryWriter.write(packageName, configuration, deviceList, writeTelemetryUseCase)
    }
}
