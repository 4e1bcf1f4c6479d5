/*
 * Holds the attribute state map of one capability, identified by device, component and capability
 * ids.
 */
package com.bratelor.smartclient.restclient.model.device.status

import java.io.Serializable

data class CapabilityStatus(
    val deviceId: String,
    val componentId: String,
    val capabilityId: String,
    val attributeStateMap: Map<String, Any>
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
