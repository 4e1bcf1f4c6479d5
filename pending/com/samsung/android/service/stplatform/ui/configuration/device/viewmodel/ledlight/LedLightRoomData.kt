package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight

import com.samsung.android.service.stplatform.util.LogMask
import ui.items.StatusLightItem

data class LedLightRoomData(
    val roomName: String,
    val ledLightItemList: List<StatusLightItem>
) {
    override fun toString(): String {
        return StringBuilder().apply {
            // Only the room name and each device label are printed, each passed through LogMask.name
            // first.
            append("StatusLightRoomData { roomName: ").append(LogMask.name(roomName))
            append(", statusLightItemList: ").append(ledLightItemList.joinToString { LogMask.name(it.deviceLabel) })
            append(" }")
        }.toString()
    }
}
