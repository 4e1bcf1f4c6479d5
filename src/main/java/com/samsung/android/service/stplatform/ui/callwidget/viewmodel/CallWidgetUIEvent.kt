/*
 * Holds the loaded device list and the last x,y widget position, with equality and hashing written
 * so the position array is compared by content, not by reference.
 */
package com.samsung.android.service.stplatform.ui.callwidget.viewmodel

import com.samsung.android.service.stplatform.entity.user.CallSettingDevice

data class CallWidgetUIEvent(
    val nearByDevices: List<CallSettingDevice>,
    val lastWidgetPoint: Array<Int>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CallWidgetUIEvent

        if (nearByDevices != other.nearByDevices) return false
        if (!lastWidgetPoint.contentEquals(other.lastWidgetPoint)) return false

        return true
    }

    override fun hashCode(): Int {
        return nearByDevices.hashCode() * 31 + lastWidgetPoint.contentHashCode()
    }

    override fun toString(): String {
        // Prints only device ids and then the coordinates, for example "a, b, 120, 340".
        return nearByDevices.joinToString(transform = { it.deviceId }) + ", " + lastWidgetPoint.joinToString()
    }
}
