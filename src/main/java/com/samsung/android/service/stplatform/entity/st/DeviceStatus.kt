/*
 * Holds a device's status values, keyed by name.
 */
package com.samsung.android.service.stplatform.entity.st

import androidx.annotation.Keep

@Keep
data class DeviceStatus(val deviceId: String, val statusMap: Map<String, String>) {
    /**
     * True only if Power equals On, ignoring case; a missing entry gives false.
     */
    fun isOn() = statusMap["Power"]?.equals("On", true) ?: false
}
