/*
 * Groups the devices that match configured entries into rooms and turns each one into a list item
 * with a summary, an optional status message, a favorite flag and a checked state. Callers set
 * favoriteDeviceIds, configurationDeviceList and deviceVOList before calling build. build
 * refreshes isOnline, gets a room-to-items map from getRoomDeviceListMap and sorts the rooms. A
 * device whose type matches an entry but whose id that entry does not list is passed to
 * configurationStateManager instead of being shown.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.data.RoomData
import com.samsung.android.service.stplatform.util.NetworkUtil
import ui.items.ViewItem
import app.logging.Logger
import app.brinolin.DeviceSummaryBuilder

class RoomDataBuilder(
    val context: Context,
    val packageName: String,
    val configurationGroupType: ConfigurationGroupType,
    val configurationStateManager: ConfigurationStateManager,
) {

    /**
     * Label for devices with an empty room name; build compares room names against it to put that
     * room last.
     */
    val noRoomName: String = context.getString(StringResourceIds.no_room_assigned)
    var favoriteDeviceIds: List<String> = listOf()
    var configurationDeviceList: List<ConfigurationDevice> = listOf()
    var deviceVOList: List<DeviceVO> = listOf()
    /**
     * Recomputed at the start of each build and read by getRoomDeviceListMap, so a direct call to
     * getRoomDeviceListMap sees the value from the last build.
     */
    var isOnline = true

    suspend fun build(): List<RoomData> {
        Logger.debug("createRoomDataList groupType: $configurationGroupType")
        val roomDataList = ArrayList<RoomData>()

        isOnline = NetworkUtil.hasInternetConnection(context)
        val deviceItemListMap = getRoomDeviceListMap()
        // sortedWith is stable. While online, enabled items get the key false and sort first.
        // While offline, every item gets true, so the order is unchanged.
        deviceItemListMap.forEach { (roomName, viewItems) ->
            val sortedItems = viewItems.sortedWith(compareBy<ViewItem> { deviceItem ->
                !(deviceItem as DeviceItem).enabled || !isOnline
            })
            roomDataList.add(RoomData(roomName, sortedItems.filterIsInstance<DeviceItem>()))
        }

        // The room without an assigned name always goes last
        return roomDataList.sortedWith(Comparator { p0, p1 ->
            when {
                // Room names are map keys, so at most one room carries noRoomName. Other names
                // compare through uppercase, so "bedroom" sorts before "Kitchen".
                p0.roomName == noRoomName -> 1
                p1.roomName == noRoomName -> -1
                else -> p0.roomName.uppercase().compareTo(p1.roomName.uppercase())
            }
        })
    }

    suspend fun getRoomDeviceListMap(): HashMap<String, List<ViewItem>> {
        val roomDeviceItemListMap = HashMap<String, List<ViewItem>>()
        val newDeviceVoList = ArrayList<DeviceVO>()
        Logger.debug("configurationDeviceList : $configurationDeviceList")
        // Only devices of the entry's own type are considered, and smart locks are left out even
        // when their type matches.
        configurationDeviceList.forEach { configDevice ->
            val filterDeviceList = deviceVOList.filter {
                (it.deviceType == configDevice.type) &&
                    (DeviceType.fromName(it.deviceType!!) != DeviceType.SmartLock)
            }
            filterDeviceList.forEach { deviceVO ->
                if (!configDevice.getDeviceIds().contains(deviceVO.deviceId)) {
                    newDeviceVoList.add(deviceVO)
                } else {
                    val roomName = deviceVO.roomName.ifEmpty { noRoomName }
                    val matchingDeviceList =
                        roomDeviceItemListMap.getOrDefault(roomName, mutableListOf()) as MutableList<DeviceItem>
                    val favorite = deviceVO.deviceId in favoriteDeviceIds
                    val builder = DeviceSummaryBuilder(
                        context,
                        packageName,
                        configDevice,
                        false,
                        configurationGroupType
                    )
                    builder.device = deviceVO
                    val summary = builder.buildSummary()
                    // The status text is appended when the network is down (no-connection text) or
                    // when the device is not a favorite (offline text). A newline is added only
                    // after a non-empty summary. For example, summary "On", online and not a
                    // favorite gives "On\n" followed by the offline text.
                    val offlineString = SpannableString(
                        "${summary}${
                            if (!isOnline || !favorite) {
                                "${if (summary.isEmpty()) "" else "\n"}${
                                    context.getString(
                                        if (isOnline) StringResourceIds.offline_device
                                        else StringResourceIds.no_network_connection
                                    )
                                }"
                            } else ""
                        }"
                    )
                    val parentLength = summary.length
                    // The span starts right after the summary, so only the appended text is
                    // coloured, and only while online.
                    if (isOnline) {
                        offlineString.setSpan(
                            ForegroundColorSpan(Color.rgb(176, 0, 32)),
                            parentLength,
                            offlineString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    val viewItem =
                        DeviceItem(
                            deviceVO.deviceId,
                            deviceVO.deviceType,
                            deviceVO.deviceLabel,
                            offlineString,
                            favorite,
                            deviceVO.coloredIconUrl,
                            false
                        )
                    // Items start unchecked; the entry's setting for this device id decides
                    // whether the item is checked.
                    if (configDevice.getDeviceSetting(deviceVO.deviceId).isEnabled) {
                        viewItem.checked = true
                    }
                    matchingDeviceList.add(viewItem)
                    roomDeviceItemListMap[roomName] = matchingDeviceList
                }
            }
        }

        // New devices are passed on once, after every entry has been processed, and only if at
        // least one was found.
        if (newDeviceVoList.isNotEmpty()) {
            Logger.debug("List of new devices : $newDeviceVoList")
            configurationStateManager.addConfigurationDevice(
                packageName,
                configurationGroupType,
                newDeviceVoList
            )
        }
        Logger.debug("getRoomDeviceListMap: roomDeviceItemListMap: $roomDeviceItemListMap")
        return roomDeviceItemListMap
    }
}
