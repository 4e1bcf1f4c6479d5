/*
 * Holds the JSON bodies for creating and updating a device group, as two variants of one sealed
 * type so either can be passed where the base type is expected. The @SerializedName keys, not the
 * property names, set the JSON field names, so renaming a property leaves the wire format
 * unchanged. Only Create carries groupType.
 */
package com.bratelor.smartclient.restclient.internal.device.group.ocf.request

import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import java.io.Serializable
import com.google.gson.annotations.SerializedName

internal sealed class OcfDeviceGroupRequestBody : Serializable {

    data class Create internal constructor(
        @SerializedName("groupName") private val name: String,
        @SerializedName("devices") private val deviceConfigurations: List<Any>,
        @SerializedName("roomId") private val roomId: String? = null,
        @SerializedName("groupType") private val type: DeviceGroupType? = null
    ) : OcfDeviceGroupRequestBody() {

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class Update internal constructor(
        @SerializedName("groupName") private val name: String,
        @SerializedName("devices") private val deviceConfigurations: List<Any>,
        @SerializedName("roomId") private val roomId: String? = null
    ) : OcfDeviceGroupRequestBody() {

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
