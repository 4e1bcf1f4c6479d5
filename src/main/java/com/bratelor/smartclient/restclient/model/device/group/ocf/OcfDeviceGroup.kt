/*
 * A Gson-mapped, serializable device group that shares DeviceGroup's id, location, room, name,
 * type and devices fields but holds untyped links instead of group capabilities.
 */
package com.bratelor.smartclient.restclient.model.device.group.ocf

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import java.io.Serializable

/**
 * roomId has a default but comes before required parameters, so callers who omit it must pass the
 * later arguments by name.
 */
data class OcfDeviceGroup(
    @SerializedName("deviceGroupId") val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("roomId") val roomId: String? = null,
    @SerializedName("groupName") val name: String,
    @SerializedName("groupType") val type: DeviceGroupType,
    @SerializedName("devices") val deviceConfigurations: List<Any>,
    @SerializedName("links") val links: List<Any>
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
