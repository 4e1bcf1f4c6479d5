/*
 * Snapshot of a device group for Gson and Java serialization: per-device statuses keyed by string
 * under "devices" and per-capability aggregates under "groupAggregate".
 */
package com.bratelor.smartclient.restclient.model.device.group.status

import com.bratelor.smartclient.restclient.model.device.response.DeviceStatusResponse
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "groupName" fills deviceGroupName.
 */
data class DeviceGroupStatus(
    @SerializedName("deviceGroupId")
    val deviceGroupId: String,
    @SerializedName("groupName")
    val deviceGroupName: String,
    @SerializedName("devices")
    private val _deviceStatusMap: Map<String, DeviceStatusResponse>,
    @SerializedName("groupAggregate")
    val aggregateCapabilityStatusMap: Map<String, Map<String, Any>>
) : Serializable {
    companion object {
        /**
         * Java serialization checks this id when reading stored instances.
         */
        private const val serialVersionUID = 1L
    }
}
