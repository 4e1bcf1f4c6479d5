/*
 * Holds the "roomDevices" JSON array untyped, so Gson fills each element with its generic maps,
 * lists, strings, numbers or booleans.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

internal data class UserOrderedRoomsAndDevicesWrapper(
    @SerializedName("roomDevices")
    val roomDevices: List<Any>
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
