/*
 * Gives each supported device type a fixed three-digit code and sorts device resource lists in
 * place by that code, so the list order follows the code table. Types missing from the table get
 * the Switch code and sort last.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.util

import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.resource.DeviceResources

/**
 * Manages the supported device types and their sort order
 */
object SupportedDeviceManager {

    private val deviceIdMap = hashMapOf(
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

    fun getDeviceId(type: DeviceType): String {
        return deviceIdMap[type] ?: "009"
    }

    fun sortList(supportedDeviceList: MutableList<DeviceResources>) {
        // Codes are compared as strings, and zero padding keeps that order the same as the numeric
        // order, e.g. Light "002" sorts before Blind "003". The sort is stable, so devices with
        // the same code keep their input order.
        supportedDeviceList.sortWith(Comparator { device1, device2 ->
            this.getDeviceId((device1).deviceType).compareTo(this.getDeviceId((device2).deviceType))
        })
    }
}
