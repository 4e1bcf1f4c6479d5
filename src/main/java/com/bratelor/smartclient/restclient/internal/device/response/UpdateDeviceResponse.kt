/*
 * Response carrying one deviceId in a private field, so only Gson reflection and the generated
 * data-class members read it.
 */
package com.bratelor.smartclient.restclient.internal.device.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateDeviceResponse(
    @field:SerializedName("deviceId") private val deviceId: String
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
