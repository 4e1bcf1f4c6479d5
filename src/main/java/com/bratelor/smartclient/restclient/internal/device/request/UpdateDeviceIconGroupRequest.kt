/*
 * Request body carrying one icon group key, which Gson writes under the JSON key key.
 */
package com.bratelor.smartclient.restclient.internal.device.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateDeviceIconGroupRequest(
    @field:SerializedName("key") private val iconGroupKey: String
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
