/*
 * Request body holding a list of device events, which Gson writes under the JSON key deviceEvents.
 */
package com.bratelor.smartclient.restclient.internal.device.virtual

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class VirtualDeviceEventsRequest(
    @SerializedName("deviceEvents")
    val deviceEvents: List<Any>
) : Serializable {
    internal companion object {
        /**
         * The fixed value keeps Java serialization treating instances as one class version.
         */
        private const val serialVersionUID = 1L
    }
}
