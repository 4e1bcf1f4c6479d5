/*
 * Wraps a device record as an observable list entry: construction copies its identity fields into
 * the base class and starts with the dimmed icon. updateStatus later turns a status map into power
 * and online state, then the icon and label, and notifies observers.
 */
package com.samsung.android.service.stplatform.entity.observable

import androidx.annotation.Keep
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.st.DeviceVO

@Keep
class DeviceData(private val deviceVO: DeviceVO): STData(
    deviceVO.deviceId,
    deviceVO.deviceLabel,
    deviceVO.locationId,
    deviceVO.locationName,
    deviceVO.roomName,
    deviceVO.deviceType,
    deviceVO.isFavorite
) {
    companion object {
        const val ON = "On"
        const val OFF = "Off"
        const val OFFLINE = "Offline"
    }

    init {
        // The main action counts as supported only when the record lists at least one action.
        isMainActionSupported = deviceVO.availableActions.isNotEmpty()
        iconImageUrl = deviceVO.dimmedIconUrl
    }

    fun getAvailableActions(): List<String> {
        return deviceVO.availableActions
    }

    fun getCapabilities(): List<CapabilityType> {
        return deviceVO.deviceCapabilityList
    }

    private fun updateIconImageRes() {
        iconImageUrl = if (isOn && isOnline) {
            deviceVO.coloredIconUrl
        } else {
            deviceVO.dimmedIconUrl
        }
    }

    private fun updateInformation() {
        information = when {
            (isOn && isOnline) -> ON
            (!isOn && isOnline) -> OFF
            else -> OFFLINE
        }
    }

    fun updateStatus(statusMap: Map<String, String>) {
        // Power counts as on when its value starts with "On"; a missing key reads as off. For type
        // SmartLock, lock state replaces power, so "locked" in any letter case reads as on.
        var newIsOn = statusMap["Power"]?.startsWith(ON) ?: false
        val lockStatus = statusMap["Lock"]?.equals("locked", ignoreCase = true) ?: false

        if (deviceType == "SmartLock") {
            newIsOn = lockStatus
        }

        // A real power change ends any pending switch started by runMainAction.
        if (isOn != newIsOn) {
            turningOnOff = false
        }
        isOn = newIsOn
        // A missing DeviceHealth key counts as online.
        isOnline = !(statusMap["DeviceHealth"]?.startsWith(OFFLINE) ?: false)

        // Both updates read isOn and isOnline, so they must run after those are set.
        updateIconImageRes()
        updateInformation()

        notifyChange()
    }
}
