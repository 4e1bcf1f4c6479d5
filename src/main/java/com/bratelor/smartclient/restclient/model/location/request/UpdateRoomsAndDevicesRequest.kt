/*
 * Request body that sends room and device updates together under the JSON keys "rooms" and
 * "devices".
 */
package com.bratelor.smartclient.restclient.model.location.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both lists default to null, and their elements are left as Any.
 */
data class UpdateRoomsAndDevicesRequest(
    @SerializedName("rooms")
    private val roomUpdates: List<Any>? = null,

    @SerializedName("devices")
    private val deviceUpdates: List<Any>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
