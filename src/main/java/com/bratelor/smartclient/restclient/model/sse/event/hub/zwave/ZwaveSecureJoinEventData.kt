/*
 * Holds the outcome of a Z-Wave secure join on a hub as Gson reads it. The result string is mapped
 * onto the nested Result enum, and the JSON keys come from the private companion constants.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hub.zwave

import com.google.gson.annotations.SerializedName

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData

data class ZwaveSecureJoinEventData(
    @SerializedName(EVENT_ID_SERIALIZED_NAME) override val id: String?,
    @SerializedName(LOCATION_ID_SERIALIZED_NAME) val locationId: String,
    @SerializedName(HUB_ID_SERIALIZED_NAME) val hubId: String,
    @SerializedName(RESULT_SERIALIZED_NAME) val result: Result
) : EventData {

    @Enumerable(defaultName = "unknown")
    enum class Result {
        @SerializedName("ALL_S2_FAILED")
        ALL_S2_FAILED,

        @SerializedName("ALL_SECURITY_FAILED")
        ALL_SECURITY_FAILED,

        @SerializedName("REQUESTED_S2_FAILED")
        REQUESTED_S2_FAILED,

        @SerializedName("SUCCESS")
        SUCCESS,

        UNKNOWN
    }

    private companion object {
        private const val serialVersionUID: Long = 1L
        private const val EVENT_ID_SERIALIZED_NAME = "eventId"
        private const val LOCATION_ID_SERIALIZED_NAME = "locationId"
        private const val HUB_ID_SERIALIZED_NAME = "hubId"
        private const val RESULT_SERIALIZED_NAME = "result"
    }
}
