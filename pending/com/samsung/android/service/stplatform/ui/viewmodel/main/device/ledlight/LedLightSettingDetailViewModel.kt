/*
 * Builds the state for the LED light sleep-control screen. At creation it loads the available
 * devices once, keeps only those that support LED light in a local cache, and groups the ones in
 * the current location by room. Each refresh reads the enabled device IDs and the enabled flag
 * from evreVexControlDevice(), marks each item to match, and publishes a Success state through
 * viewState. The toggle and switch handlers change the configuration and then rebuild the whole
 * list, so the state is recomputed each time rather than patched. A refresh that runs before the
 * device load finishes sees an empty cache and publishes an empty room list.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.device.ledlight

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import repository.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationEvreVexControlDevice
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import app.logging.Logger
import model.Device
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import resources.R
import holder.ActivityDataHolder
import viewstate.ViewState
import java.util.Locale

class LedLightSettingDetailViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    private val availableDevicesUseCase: GetAvailableDevicesUseCase,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ActivityDataHolder,
) : SceneService(
    state,
    context,
    configurationStateManager,
    preferencesRepository,
    activityDataHolder
) {
    /**
     * Starts as Loading and, in this class, moves to Success only through refreshDevicesItemList.
     */
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    // Caching
    private val deviceList: MutableList<Device> = mutableListOf()
    /**
     * Returns the cache itself, so changes made through devices() show up in deviceList, which the
     * location filters below read.
     */
    override fun devices(): MutableList<Device> {
        return deviceList
    }

    init {
        initialize()
        viewModelScope.launch {
            // first() takes a single emission, so later changes to the available devices do not
            // reach this cache.
            val devices = availableDevicesUseCase.observeAvailableDevices(devicesQueryKey()).first()
            Logger.debug("devices size: ${devices.size}")
            // Clearing before adding leaves the cache holding only the devices that support LED
            // light.
            devices().clear()
            val devicesVOList = devices.filter { device -> device.supportsLedLight }
            devices().addAll(devicesVOList)
            Logger.debug("devicesVOList size: ${devices().size}")
            // onDevicesLoaded runs only after the cache is filled, and the refresh runs after it.
            onDevicesLoaded()
            refreshDevicesItemList()
        }
    }

    override fun onConfigurationLoaded() {
        Logger.debug("configuration: ${configuration()}")
        refreshDevicesItemList()
    }

    override fun onLocationChanged(locationId: String) {
        // A blank ID skips the refresh, so the previous state stays published.
        if (locationId.isBlank()) {
            Logger.debug("Empty or Blank location Id")
            return
        }
        refreshDevicesItemList()
    }

    override fun release() {
        // Resets with no callback before the base class release runs.
        resetThen(null)
        super.release()
    }

    override fun onDataReset() {
    }

    fun resetThen(callback: (() -> Unit)?) {
        reset()
        callback?.invoke()
    }

    fun refreshDevicesItemList() {
        Logger.debug("updateDevicesItemList")
        // Without an evreVexControlDevice, no item is marked enabled and sleep mode shows as off.
        val sleepControlDevices = evreVexControlDevice()?.getEnabledDeviceIds() ?: emptyList()
        val deviceInLocation =
            deviceList.filter { device -> device.locationId == locationId() }.map { it.deviceId }
        val ledLightListState = LedLightListState(
            buildRoomData(
                deviceInLocation = deviceInLocation,
                enabledDevices = sleepControlDevices
            ),
            isEnableSleepMode = evreVexControlDevice()?.isEnabled() ?: false
        )
        Logger.debug(ledLightListState.toString())
        _viewState.value = ViewState.Success(ledLightListState)
    }

    private fun groupDevicesByRoom(
        deviceInLocation: List<String>,
        enabledDevices: List<String>,
    ): Map<String, MutableList<LedLightItem>> {
        val deviceGroups = HashMap<String, MutableList<LedLightItem>>()
        // Keeps only the cached devices whose ID appears in deviceInLocation.
        val devicesInBrateLor = devices().filter { device -> deviceInLocation.contains(device.deviceId) }
        devicesInBrateLor.forEach { device ->
            var roomId = device.roomName
            // Devices with an empty room name all fall into one group under the localized no-room
            // label.
            if (roomId.isEmpty())
                roomId = noRoomAssignedText()
            val ledLightDevice =
                LedLightItem(device, enabledDevices.contains(device.deviceId))
            // getOrDefault gives a fresh list the first time a room is seen, and that list is then
            // stored back. For example, two devices in "Kitchen" end up as one list of two items.
            deviceGroups.getOrDefault(roomId, mutableListOf()).apply { add(ledLightDevice) }
                .also {
                    deviceGroups[roomId] = it
                }
        }
        return deviceGroups
    }

    private fun buildRoomData(
        deviceInLocation: List<String>,
        enabledDevices: List<String>
    ): List<LedLightRoomData> {
        val statusLightRoomDataList = mutableListOf<LedLightRoomData>()
        val deviceGroups =
            groupDevicesByRoom(
                deviceInLocation = deviceInLocation,
                enabledDevices = enabledDevices
            )
        // Items within each room are sorted by name. HashMap order is arbitrary, which is why the
        // rooms are sorted afterwards.
        deviceGroups.forEach { (roomName, roomDevices) ->
            val sortedDevices = roomDevices.sortedBy { it.name }
            val roomData = LedLightRoomData(roomName, sortedDevices)
            statusLightRoomDataList.add(roomData)
        }
        // The "no room assigned" group always goes last; other rooms sort by name, case-insensitively
        val sortedStatusLightRoomDataList = statusLightRoomDataList.sortedWith { room1, room2 ->
            when {
                // Example: the rooms "bedroom" and "Attic" plus the no-room label come out as
                // Attic, bedroom, then no-room, because "ATTIC" sorts before "BEDROOM".
                room1.roomName == noRoomAssignedText() -> 1
                room2.roomName == noRoomAssignedText() -> -1
                else -> room1.roomName
                    .uppercase(Locale.ROOT)
                    .compareTo(
                        room2.roomName.uppercase(Locale.ROOT)
                    )
            }
        }

        return sortedStatusLightRoomDataList
    }

    private fun noRoomAssignedText(): String {
        // The same label both names the group and is matched when sorting, so the two must come
        // from this one lookup.
        return context().getString(R.string.no_room_assigned)
    }

    /**
     * Adds or removes the device ID, turns sleep control off if no devices are left, and then
     * republishes the list.
     */
    fun onDeviceToggled(ledLightItem: LedLightItem, enabled: Boolean) {
        if (enabled) {
            configurationGroup()?.addSleepControlDevice(ledLightItem.deviceId)
        } else {
            configurationGroup()?.removeSleepControlDevice(ledLightItem.deviceId)
        }
        disableSleepControlIfNoDevices()
        refreshDevicesItemList()
    }

    fun setSleepControlEnabled(enabled: Boolean) {
        // Devices are seeded only when turning on with an empty enabled list. A null
        // evreVexControlDevice makes this check false.
        if (enabled && evreVexControlDevice()?.getEnabledDeviceIds()?.isEmpty() == true) {
            // Enable all the devices when ledLight sleep mode is turned ON and no led lights are set
            val deviceInLocation =
                deviceList.filter { device -> device.locationId == locationId() }.map { it.deviceId }
            // Uses deviceList directly, so every cached device in the current location is added.
            deviceInLocation.forEach {
                configurationGroup()?.addSleepControlDevice(
                    it
                )
            }
        }
        evreVexControlDevice()?.setEnabled(enabled)
        refreshDevicesItemList()
    }

    private fun disableSleepControlIfNoDevices() {
        // Both checks compare against true, so a null evreVexControlDevice leaves sleep control
        // untouched. Sleep control is switched off only when it is on and has no devices.
        if (evreVexControlDevice()?.getEnabledDeviceIds()?.isEmpty() == true) {
            if (evreVexControlDevice()?.isEnabled() == true) {
                configurationGroup()?.enableSleepControl(false)
            }
        }
    }
}
