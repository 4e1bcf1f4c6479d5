/*
 * Sorts device resources in place by a fixed three-digit code per device type. The shared
 * comparator reads deviceCodes on every comparison, so the map's contents decide the order.
 */
package com.samsung.android.service.stplatform.ui.common.util

import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.resource.DeviceResources

object SupportedDeviceManager {
    /**
     * sortWith is stable, so devices with equal codes keep their input order, for example Switch
     * and an unlisted type that both sort as "009".
     */
    fun sortList(supportedDeviceList: MutableList<DeviceResources>) {
        supportedDeviceList.sortWith(supportedDeviceManagerSortList)
    }

    /**
     * Codes are strings compared lexicographically, so zero padding is what keeps "002" before
     * "010" if more codes are added.
     */
    val deviceCodes: HashMap<DeviceType, String> = hashMapOf(
        DeviceType.Television to "001",
        DeviceType.Light to "002",
        DeviceType.Blind to "003",
        DeviceType.NetworkAudio to "004",
        DeviceType.AirPurifier to "005",
        DeviceType.AirConditioner to "006",
        DeviceType.RobotCleaner to "007",
        DeviceType.SmartPlug to "008",
        DeviceType.Switch to "009"
    )
}
