/*
 * Describes one share change: a location id and whether to add or remove it, written by Gson under
 * locationId and shareType.
 */
package com.bratelor.smartclient.restclient.internal.device.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DeviceShare(
    @field:SerializedName("locationId") private val locationId: String,
    @field:SerializedName("shareType") private val shareType: ShareType
) : Serializable {

    enum class ShareType {
        @SerializedName("ADD") ADD,
        @SerializedName("REMOVE") REMOVE;
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
