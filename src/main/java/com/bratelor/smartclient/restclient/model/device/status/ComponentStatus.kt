/*
 * Holds one component's capability map, where each capability is keyed to a map of untyped values.
 */
package com.bratelor.smartclient.restclient.model.device.status

import java.io.Serializable

data class ComponentStatus(
    val deviceId: String,
    val componentId: String,
    val capabilityStatusMap: Map<String, Map<String, Any>>
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
