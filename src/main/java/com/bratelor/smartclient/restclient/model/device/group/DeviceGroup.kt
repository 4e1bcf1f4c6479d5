/*
 * A Gson-mapped, serializable device group that ties an id, location, optional room and typed name
 * to device and capability entries. Those entries are kept as untyped lists.
 */
package com.bratelor.smartclient.restclient.model.device.group

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceGroup(
    @SerializedName("deviceGroupId") val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("groupName") val name: String,
    @SerializedName("groupType") val type: DeviceGroupType,
    @SerializedName("devices") val deviceConfigurations: List<Any>,
    @SerializedName("deviceGroupCapabilities") val groupCapabilities: List<Any>,
    @SerializedName("roomId") val roomId: String? = null
) : Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization tied to this value rather than a computed
     * one.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
