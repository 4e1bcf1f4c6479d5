/*
 * Holds the JSON bodies for creating and updating a device group under the same keys as the ocf
 * variant, but with stricter arguments. Here Create requires a non-null roomId, and Update takes a
 * nullable roomId with no default.
 */
package com.bratelor.smartclient.restclient.internal.device.group.request

import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import java.io.Serializable
import com.google.gson.annotations.SerializedName

internal sealed class DeviceGroupRequestBody : Serializable {

    data class Create internal constructor(
        @SerializedName("groupName") private val name: String,
        @SerializedName("devices") private val deviceConfigurations: List<Any>,
        @SerializedName("roomId") private val roomId: String,
        @SerializedName("groupType") private val type: DeviceGroupType? = null
    ) : DeviceGroupRequestBody() {

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class Update internal constructor(
        @SerializedName("groupName") private val name: String,
        @SerializedName("devices") private val deviceConfigurations: List<Any>,
        @SerializedName("roomId") private val roomId: String?
    ) : DeviceGroupRequestBody() {

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
