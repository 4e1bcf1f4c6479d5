/*
 * Holds the nearby call devices and the last widget position as one event, with value equality
 * that compares the position array by its contents rather than by reference.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.call.callwidget

import com.samsung.android.service.stplatform.entity.user.CallSettingDevice

class CallWidgetUIEvent(val nearByDevices: List<CallSettingDevice>, val lastWidgetPoint: Array<Int>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CallWidgetUIEvent

        if (nearByDevices != other.nearByDevices) return false
        // Arrays compare by identity with !=, so contentEquals is needed for two events with the
        // same coordinates to count as equal.
        if (!lastWidgetPoint.contentEquals(other.lastWidgetPoint)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nearByDevices.hashCode()
        // Uses contentHashCode so that hashing agrees with the content-based equals.
        result = 31 * result + lastWidgetPoint.contentHashCode()
        return result
    }

    override fun toString(): String {
        // Prints device labels, then coordinates; for example, labels A and B with point [3, 4]
        // give "A, B, 3, 4".
        val nearByDevicesStr = nearByDevices.joinToString { it.deviceLabel }
        val lastWidgetPointStr = lastWidgetPoint.joinToString()
        return "$nearByDevicesStr, $lastWidgetPointStr"
    }
}
