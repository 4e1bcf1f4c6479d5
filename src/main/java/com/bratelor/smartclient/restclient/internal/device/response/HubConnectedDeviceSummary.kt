/*
 * Response item carrying a single deviceId, which Gson reads from the JSON key of the same name.
 */
package com.bratelor.smartclient.restclient.internal.device.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HubConnectedDeviceSummary(
    @field:SerializedName("deviceId") val deviceId: String
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
