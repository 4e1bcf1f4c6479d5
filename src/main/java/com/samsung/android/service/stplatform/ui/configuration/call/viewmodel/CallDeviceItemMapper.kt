/*
 * Builds the call-setting view items from a device list, one item per device in the same order.
 * Each item reuses the device's saved setting entry when one exists, or else builds a new entry
 * from the device's fields. Devices whose id is a key in the current data are then switched on and
 * take the BLE MAC address from that data. Owner ids come from the location map. The class
 * implements Function4, so it can be passed wherever a four-argument function is expected.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.viewmodel

import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.entity.st.LocationVO
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import ui.items.CallSettingDeviceViewItem
import kotlin.jvm.functions.Function4

class CallDeviceItemMapper : Function4<List<DeviceVO>, CallSettingDeviceData?, CallSettingDeviceData?, Map<String, LocationVO>, ArrayList<CallSettingDeviceViewItem>> {
    override fun invoke(
        deviceVOs: List<DeviceVO>,
        savedData: CallSettingDeviceData?,
        currentData: CallSettingDeviceData?,
        locationMap: Map<String, LocationVO>
    ): ArrayList<CallSettingDeviceViewItem> {
        val items = deviceVOs.map { deviceVO ->
            val cachedDevice = savedData?.deviceData?.get(deviceVO.deviceId)
            val locationVO = locationMap[deviceVO.locationId]
            val callSettingDevice =
                cachedDevice?.apply {
                    this.locationId = deviceVO.locationId
                    this.locationName = deviceVO.locationName
                    this.roomName = deviceVO.roomName
                    this.deviceLabel = deviceVO.deviceLabel
                } ?: CallSettingDevice(
                    deviceId = deviceVO.deviceId,
                    deviceName = deviceVO.deviceName,
                    deviceLabel = deviceVO.deviceLabel,
                    roomName = deviceVO.roomName,
                    locationName = deviceVO.locationName,
                    locationId = deviceVO.locationId,
                    deviceType = deviceVO.deviceType,
                    ocfDeviceType = deviceVO.ocfDeviceType,
                    iconUrl = deviceVO.coloredIconUrl,
                )
            // A device whose location id is not in the location map gets an empty owner id.
            CallSettingDeviceViewItem(
                deviceVO.deviceLabel,
                deviceVO.roomName,
                deviceVO.locationName,
                deviceVO.locationId,
                deviceVO.coloredIconUrl,
                callSettingDevice,
                locationVO?.ownerId ?: ""
            )
        }

        // When current data or its device map is null, the set is empty and no item is switched
        // on.
        val newIdSet = currentData?.deviceData?.keys ?: emptySet()
        // switch on the devices that are present in the current data
        items.filter { newIdSet.contains(it.callSettingDevice.deviceId) }
            .forEach {
                it.switchStatus = true
                // keep the MAC address from the current data
                val oldMacAddress = currentData?.deviceData?.get(it.callSettingDevice.deviceId)?.bleMacAddress ?: ""
                it.callSettingDevice.bleMacAddress = oldMacAddress
            }

        // The mapped list is copied into an ArrayList to match the declared return type.
        return ArrayList(items)
    }
}
