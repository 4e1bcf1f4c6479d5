package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import app.logging.RegistryHolder
import app.preferences.keys.PreferencesRepository
import app.evrevex.EvreVexStateModel
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationEvreVexControlDevice
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import ui.items.StatusLightItem
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ViewModel for the LED light settings, listing the sleep-light capable devices of the current location grouped by room.
 */
class LedLightSettingDetailViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    private val availableDevicesUseCase: GetAvailableDevicesUseCase,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ConfigurationParams
) : EvreVexStateModel(
    state,
    context,
    configurationStateManager,
    preferencesRepository,
    activityDataHolder
) {
    private val devicesVOList = mutableListOf<DeviceVO>()
    /**
     * Holds SwitchLevelViewModel until the first list build replaces it with a Loaded value.
     */
    private val uiStateFlow = MutableStateFlow<Any>(SwitchLevelViewModel.INSTANCE)
    val uiStateFlowWrapper = uiStateFlow.asStateFlow()

    init {
        observeConfiguration()
        viewModelScope.launch {
            // first() takes one emission only, so later device changes are not picked up here.
            val devices = availableDevicesUseCase.getAvailableDevices(packageName, null).first()
            RegistryHolder.logger.log("devices size: ${devices.size}")
            // Cleared first so the list holds exactly this fetch's supported devices.
            devicesVOList.clear()
            // Keep only the devices that support sleep lights
            devicesVOList.addAll(devices.filter { it.isEvreVexSupported() })
            RegistryHolder.logger.log("devicesVOList size: ${devicesVOList.size}")
            // Both calls run after the list is filled, so they see only the filtered devices.
            syncEnabledDevices()
            updateDevicesItemList()
        }
    }

    override fun onCleared() {
        reloadConfiguration()
    }

    /**
     * When the configuration is updated, this method is called.
     * Since the configuration data has updated, the device selection menu UI should be updated.
     * Therefore, this triggers updateDevicesItemList so that LedLightSelectionMenuData is updated.
     */
    override fun onConfigurationUpdated() {
        RegistryHolder.logger.log("configuration: $configuration")
        updateDevicesItemList()
    }

    /**
     * This callback method is invoked when the location is updated.
     */
    override fun onLocationChanged(locationId: String) {
        // If locationId is empty... skip this event.
        if (locationId.isEmpty() || locationId.isBlank()) {
            RegistryHolder.logger.log("Empty or Blank location Id")
            return
        }
        // Rebuild the device list for the new location
        updateDevicesItemList()
    }

    override fun getDevices(): List<DeviceVO> {
        return devicesVOList
    }

    /**
     * A tap on a light's row: a light that is on the list of the sleep-light action comes off it,
     * another goes on. Taking the last one off turns the action off.
     */
    fun onItemClicked(item: StatusLightItem) {
        if (item.isActive) {
            findConfigurationGroup()?.removeSleepControlDevice(item.deviceId)
        } else {
            findConfigurationGroup()?.addSleepControlDevice(item.deviceId)
        }
        if (getEvreVexDevice()?.enabledDeviceIds?.isEmpty() == true && getEvreVexDevice()?.isEnabled == true) {
            findConfigurationGroup()?.enableSleepControl(false)
        }
        updateDevicesItemList()
    }

    /** Leaving the screen: the configuration, with the lights chosen here, is published again. */
    fun onBackPressed() {
        reloadConfiguration()
    }

    fun getNoRoomName(): String {
        return context.getString(StringResourceIds.no_room_assigned)
    }

    fun updateDevicesItemList() {
        RegistryHolder.logger.log("updateDevicesItemList")
        // With no sleep-lights device, no item is marked enabled.
        val isEnabledList = getEvreVexDevice()?.enabledDeviceIds ?: emptyList()
        // Only devices whose location matches pendingLocationId are shown.
        val devicesInLocation = devicesVOList.filter { it.locationId == pendingLocationId }
        val statusLightDevicesEntityList = devicesInLocation.map { it.deviceId }
        val groupByRoom: MutableMap<String, MutableList<StatusLightItem>> = HashMap()

        devicesVOList.filter { statusLightDevicesEntityList.contains(it.deviceId) }.forEach { device ->
            val roomName = device.roomName.ifEmpty {
                getNoRoomName()
            }
            // getOrDefault does not store the default list, so it is put back below.
            val ledLightItemList = groupByRoom.getOrDefault(roomName, mutableListOf())
            ledLightItemList.add(StatusLightItem(device, isEnabledList.contains(device.deviceId)))
            groupByRoom[roomName] = ledLightItemList
        }
        val ledLightRoomDataList = mutableListOf<LedLightRoomData>()
        // HashMap order is arbitrary, so rooms are sorted after this loop; items within a room
        // sort by upper-cased display name, e.g. "lamp" before "Strip".
        groupByRoom.forEach { entry ->
            entry.value.sortWith(
                Comparator { item1, item2 ->
                    item1.deviceLabel.uppercase(Locale.ROOT)
                        .compareTo(item2.deviceLabel.uppercase(Locale.ROOT))
                }
            )
            ledLightRoomDataList.add(LedLightRoomData(entry.key, entry.value))
        }

        // Sort all rooms with no room category as last and rest alphabetically
        val sortedLedLightRoomDataList = ledLightRoomDataList.sortedWith { roomData1, roomData2 ->
            when {
                // The no-room group always sorts last; only one room can carry that name because
                // names are map keys.
                roomData1.roomName == getNoRoomName() -> 1
                roomData2.roomName == getNoRoomName() -> -1
                else -> roomData1.roomName.uppercase(Locale.ROOT)
                    .compareTo(roomData2.roomName.uppercase(Locale.ROOT))
            }
        }
        val ledLightSelectionMenuData = LedLightSelectionMenuData(
            sortedLedLightRoomDataList,
            isMainSwitchOn = getEvreVexDevice()?.isEnabled ?: false
        )
        RegistryHolder.logger.log(ledLightSelectionMenuData.toString())
        uiStateFlow.value = Loaded(ledLightSelectionMenuData)
    }
}
