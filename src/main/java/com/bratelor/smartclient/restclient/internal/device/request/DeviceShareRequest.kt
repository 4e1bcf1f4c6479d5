/*
 * Request body wrapping DeviceShare entries, which Gson writes under the JSON key share rather
 * than deviceShares.
 */
package com.bratelor.smartclient.restclient.internal.device.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DeviceShareRequest(
    @field:SerializedName("share") private val deviceShares: List<DeviceShare>
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
