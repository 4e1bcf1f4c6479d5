/*
 * Holds the payload of a device join event, which Gson fills from the eventId, locationId,
 * deviceId, hubId and phase keys, with eventId serving as the EventData id. The nested Phase enum
 * lists the accepted phase names and carries an Enumerable default name.
 */
package com.bratelor.smartclient.restclient.model.sse.event.device

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName

/**
 * Data specific to device join events.
 */
data class DeviceJoinEventData(
    @SerializedName("eventId") override val id: String?,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("hubId") private val hubId: String,
    @SerializedName("phase") private val phase: Phase,
): EventData {
    companion object {
        private const val serialVersionUID = 1L
    }

    @Enumerable(defaultName = "unknown")
    enum class Phase {
        @SerializedName("START")
        START,

        @SerializedName("COMPLETE")
        COMPLETE,

        @SerializedName("REJOIN")
        REJOIN,

        /**
         * UNKNOWN has its own SerializedName, so an explicit "UNKNOWN" phase in the JSON maps
         * straight to this entry.
         */
        @SerializedName("UNKNOWN")
        UNKNOWN,
    }
}
