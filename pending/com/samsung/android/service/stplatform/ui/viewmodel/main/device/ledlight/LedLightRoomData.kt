/*
 * Holds one room's name and its LED light items for the list screen; toString passes the room name
 * and each item name through LocationIdFormatter instead of printing them directly.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.device.ledlight

import com.samsung.android.service.stplatform.util.LocationIdFormatter

data class LedLightRoomData(
    val roomName: String,
    val ledLightItemList: List<LedLightItem>,
) {
    override fun toString(): String =
        "StatusLightRoomData { " +
            "roomName: ${LocationIdFormatter.format(roomName)}, " +
            "statusLightItemList: ${ledLightItemList.joinToString { LocationIdFormatter.format(it.name) }} }"
}
