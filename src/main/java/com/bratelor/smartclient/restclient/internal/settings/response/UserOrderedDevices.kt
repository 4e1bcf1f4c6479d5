/*
 * Gson maps each element of the "devices" JSON array to a Detail carrying its "deviceId" and keeps
 * array order.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class UserOrderedDevices(
    @SerializedName("devices")
    val devices: List<Detail>
) : Serializable {

    /**
     * Serializable here lets the whole object graph be serialized, not just the outer list.
     */
    data class Detail(
        @SerializedName("deviceId")
        val deviceId: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
