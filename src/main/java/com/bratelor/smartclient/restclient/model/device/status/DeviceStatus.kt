/*
 * Holds a device id together with its component map, which has three nested string-keyed levels
 * ending in untyped values.
 */
package com.bratelor.smartclient.restclient.model.device.status

import java.io.Serializable

data class DeviceStatus(
    val deviceId: String,
    val componentStatusMap: Map<String, Map<String, Map<String, Any>>>
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
