/*
 * Pairs a room name with its device items. equals and hashCode are written out over the same two
 * fields, and list equality calls DeviceItem.equals on each element in order.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.data

import com.samsung.android.service.stplatform.util.LocationIdFormatter

data class RoomData(
    val roomName: String,
    val deviceItemList: List<DeviceItem>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RoomData) return false

        if (roomName != other.roomName) return false
        if (deviceItemList != other.deviceItemList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = roomName.hashCode()
        result = result * 31 + deviceItemList.hashCode()
        return result
    }

    /**
     * Prints only the device labels, passed through LocationIdFormatter, rather than each
     * DeviceItem's full text.
     */
    override fun toString(): String =
        "RoomData { roomName : ${LocationIdFormatter.formatLabel(
            this.roomName
        )} , deviceItemList : ${deviceItemList.joinToString {
            LocationIdFormatter.formatLabel(
                it.deviceLabel
            )
        }}"
}
