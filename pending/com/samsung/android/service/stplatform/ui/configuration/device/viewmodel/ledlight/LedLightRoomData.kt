package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight

import com.bumptech.glide.c_2
import ui.items.StatusLightItem

data class LedLightRoomData(
    val roomName: String,
    val ledLightItemList: List<StatusLightItem>
) {
    override fun toString(): String {
        return StringBuilder().apply {
            // Only the room name and each device label are printed, each passed through c_2.J
            // first.
            append("StatusLightRoomData { roomName: ").append(c_2.J(roomName))
            append(", statusLightItemList: ").append(ledLightItemList.joinToString { c_2.J(it.deviceLabel) })
            append(" }")
        }.toString()
    }
}
