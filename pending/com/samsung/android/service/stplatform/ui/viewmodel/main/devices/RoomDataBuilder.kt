/*
 * Builds the room-grouped device list for one package and configuration group. Devices of the
 * selected location are matched by type against the configuration devices: listed ones become
 * DeviceItems grouped by room, and unlisted ones are reported to the configuration state manager.
 * Callers set connected ids, configuration devices and location devices through the chaining
 * setters, then call build. Each build also recomputes itemCount as the number of selected items.
 * Status text gets an appended offline or no-network line depending on connectivity.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.devices

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import com.samsung.android.service.stplatform.ui.viewmodel.data.RoomData
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import com.samsung.android.service.stplatform.util.NetworkUtil
import app.logging.Logger
import model.Device
import o0.i_2
import status.DeviceStatusTextBuilder
import java.util.Locale

internal class RoomDataBuilder(
    private val context: Context,
    private val packageName: String,
    private val configurationGroupType: ConfigurationGroupType,
    private val configurationStateManager: ConfigurationStateManager,
) {
    /**
     * Label for devices whose room name is empty; build also compares room labels against it to
     * put that group last.
     */
    private val noRoomName: String = context.getString(R.string.no_room_assigned)
    /**
     * Counts items marked selected during the last build. It is reset at the start of each build
     * and can be lowered from outside through decrementItemCount.
     */
    var itemCount: Int = 0
        private set
    private var connectedDevices: List<String> = emptyList()
    private var configurationDevices: List<ConfigurationDevice> = emptyList()
    private var deviceVOs: List<Device> = emptyList()
    /**
     * Passes every device type except SmartLock, so smart locks are neither listed nor reported as
     * new.
     */
    private val deviceTypeFilter: i_2<String> = i_2 { deviceType ->
        DeviceType.from(deviceType) != DeviceType.SmartLock
    }
    private var networkAvailable = true

    suspend fun build(): List<RoomData> {
        Logger.debug("createRoomDataList groupType: $configurationGroupType")

        val roomDataList: MutableList<RoomData> = ArrayList()
        // Network state is read once per build and used for every status text built in that pass.
        networkAvailable = NetworkUtil.isNetworkConnected(context)
        resetItemCount()

        val roomDeviceItemListMap = getRoomDeviceListMap()

        roomDeviceItemListMap.forEach { (roomName, deviceItemList) ->

            val sortedDeviceList = deviceItemList.sortedWith(DeviceItemComparator())

            val roomData = RoomData(roomName as String, sortedDeviceList)
            roomDataList.add(roomData)
        }

        // Rooms are compared case-insensitively by upper-casing with Locale.ROOT. For example,
        // "kitchen" and "Bedroom" compare as "KITCHEN" and "BEDROOM", so Bedroom comes first. The
        // no-room group is forced last.
        return roomDataList.sortedWith { room1, room2 ->
            when {
                // Move 'no room assigned' to last
                room1.roomLabel == noRoomName -> 1
                room2.roomLabel == noRoomName -> -1
                else -> {
                    // Case-insensitive sorting
                    room1.roomLabel.uppercase(Locale.ROOT).compareTo(room2.roomLabel.uppercase(Locale.ROOT))
                }
            }
        }
    }

    /**
     * For each configuration device, takes the location devices of the same type that pass the
     * type filter. Ids listed in that configuration device become items keyed by room, and the
     * rest are collected as new devices. A device matching several configuration devices of its
     * type is handled once per match.
     */
    @Suppress("NestedScopeFunctions")
    private suspend fun getRoomDeviceListMap(): HashMap<CharSequence, MutableList<DeviceItem>> {
        val roomDeviceItemListMap = hashMapOf<CharSequence,MutableList<DeviceItem>>()
        val newDevices = ArrayList<Device>()
        Logger.debug("configurationDeviceList : $configurationDevices")
        configurationDevices.forEach { configurationDevice ->
            val filteredDeviceVOs = deviceVOs.filter { device ->
                (device.type == configurationDevice.type) and deviceTypeFilter.test(device.type)
            }
            filteredDeviceVOs.forEach { device ->
                if (!configurationDevice.deviceIds.contains(device.id)) {
                    newDevices.add(device)
                } else {
                    // Empty room names map to the no-room label, so those devices share one group.
                    val roomName: CharSequence = when {
                        device.roomName.isEmpty() -> noRoomName
                        else -> device.roomName
                    }
                    val deviceItem = createDeviceItem(device, configurationDevice)
                    val deviceItemList =
                        roomDeviceItemListMap.getOrDefault(roomName, ArrayList())
                    deviceItemList.add(deviceItem)
                    roomDeviceItemListMap[roomName] = deviceItemList
                }
            }
        }

        // New devices are reported only when some were found, so an empty list never reaches the
        // state manager.
        if (newDevices.isNotEmpty()) {
            notifyNewDevices(newDevices)
        }
        Logger.debug("getRoomDeviceListMap: roomDeviceItemListMap: $roomDeviceItemListMap")
        return roomDeviceItemListMap
    }

    private suspend fun notifyNewDevices(list: MutableList<Device>) {
        Logger.debug("List of new devices : $list")
        configurationStateManager.addConfigurationDevice(packageName, configurationGroupType, list)
    }

    private fun createDeviceItem(
        device: Device,
        configurationDevice: ConfigurationDevice,
    ): DeviceItem {
        val isConnected = isConnected(device.id)
        val status =
            DeviceStatusTextBuilder(context, packageName, configurationDevice, false).setDevice(device).build()

        val statusText = buildStatusText(status, isConnected)
        
        val deviceItem = DeviceItem(
            device.id,
            device.type,
            device.label,
            statusText,
            isConnected,
            device.category,
        )
        // Selected state comes from the configuration device's per-device setting, and each
        // enabled device increments itemCount.
        if (isDeviceEnabled(device.id, configurationDevice)) {
            deviceItem.isSelected = true
            incrementItemCount()
        }

        return deviceItem
    }

    /**
     * Returns an extra line only when the network is down or the device is missing from the
     * connected list. The newline is added only if there is status text before it. With the
     * network up, the text says the device is offline; with it down, it says there is no
     * connection, even for connected devices.
     */
    private fun getNetworkStatusText(statusText: String, isConnected: Boolean): String {
        val networkStatusText: String = when {
            !networkAvailable || !isConnected -> {
                val networkText: String = if (statusText.isEmpty()) {
                    ""
                } else {
                    "\n"
                }
                networkText + context.getString(
                    when (networkAvailable) {
                        true -> R.string.offline_device
                        false -> R.string.no_network_connection
                    },
                )
            }

            else -> ""
        }
        return networkStatusText
    }

    private fun isConnected(deviceId: String): Boolean {
        return connectedDevices.contains(deviceId)
    }

    private fun isDeviceEnabled(
        deviceId: String,
        device: ConfigurationDevice,
    ) = device.getDeviceSetting(deviceId).isEnabled

    /**
     * Colours only the appended network part, from statusText.length to the end. For example,
     * status "On" plus "\n" and the offline text gives a span starting at index 2. No span is set
     * when the network is unavailable, and when nothing was appended the span is empty.
     */
    private fun buildStatusText(statusText: String, isConnected: Boolean): CharSequence {
        val text = statusText + getNetworkStatusText(statusText, isConnected)
        val spannableStatusText: Spannable = SpannableString(text)
        if (networkAvailable) {
            spannableStatusText.setSpan(
                ForegroundColorSpan(Color.rgb(176, 0, 32)), statusText.length, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return spannableStatusText
    }

    private fun resetItemCount() {
        itemCount = 0
    }

    fun decrementItemCount() = itemCount--

    private fun incrementItemCount() = itemCount++

    fun setConnectedDeviceList(connectedDeviceList: List<String>) =
        apply { connectedDevices = connectedDeviceList }

    fun setConfigurationDeviceList(configurationDeviceList: List<ConfigurationDevice>) =
        apply { configurationDevices = configurationDeviceList }

    fun setDeviceVOListForSelectedLocation(deviceVOListForSelectedLocation: List<Device>) =
        apply { deviceVOs = deviceVOListForSelectedLocation }

    /**
     * Orders devices within a room by label with compareValues, which is case-sensitive, unlike
     * the room sort.
     */
    private class DeviceItemComparator : Comparator<DeviceItem> {
        override fun compare(item1: DeviceItem, item2: DeviceItem): Int {
            return compareValues(item1.deviceLabel, item2.deviceLabel)
        }
    }
}
