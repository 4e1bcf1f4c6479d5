/*
 * Groups the device items of one room under the room's name. Two RoomData are equal when both the
 * name and the device list match.
 */
package com.samsung.android.service.stplatform.ui.configuration.data

import com.samsung.android.service.stplatform.util.LogMask

class RoomData(

    val roomName: String,
    val deviceItemList: List<DeviceItem>

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RoomData) return false
        if (roomName != other.roomName) return false
        // The list comparison is element by element and in order, using DeviceItem.equals.
        if (deviceItemList != other.deviceItemList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = roomName.hashCode()
        result = 31 * result + deviceItemList.hashCode()
        return result
    }

    override fun toString(): String {
        // Room name and each device label are masked before logging.
        return "RoomData { roomName : ${LogMask.name(roomName)} , deviceItemList : ${deviceItemList.joinToString { LogMask.name(it.deviceLabel) }}"
    }
}
