/*
 * A value-equal, serializable key that names one attribute of a capability on a device group
 * within a location.
 */
package com.bratelor.smartclient.manager.status.model

import java.io.Serializable

data class LocalDeviceGroupCapabilityIdentifier(val locationId: String, val deviceGroupId: String, val capabilityId: String, val attributeName: String) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
