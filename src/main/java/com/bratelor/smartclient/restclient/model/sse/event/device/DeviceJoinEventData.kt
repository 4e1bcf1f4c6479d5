package com.bratelor.smartclient.restclient.model.sse.event.device

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Data specific to device join events.
 */
data class DeviceJoinEventData(
    @JsonName("eventId") override val id: String?,
    @JsonName("locationId") val locationId: String,
    @JsonName("deviceId") val deviceId: String,
    @JsonName("hubId") private val hubId: String,
    @JsonName("phase") private val phase: Phase,
): EventData {
    companion object {
        /**
         * Fixed stream version; changing it stops previously serialized instances from
         * deserializing.
         */
        private const val serialVersionUID = 1L
    }

    @Enumerable(defaultName = "unknown")
    enum class Phase {
        @JsonName("START")
        START,

        @JsonName("COMPLETE")
        COMPLETE,

        @JsonName("REJOIN")
        REJOIN,

        /**
         * This entry has its own JSON name, so an explicit "UNKNOWN" phase also maps here.
         */
        @JsonName("UNKNOWN")
        UNKNOWN,
    }
}
