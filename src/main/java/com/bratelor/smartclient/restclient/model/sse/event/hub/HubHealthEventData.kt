/*
 * Models a hub health event as a Gson-mapped payload: the event, location and hub ids, plus a
 * reason and a status enum. Each enum constant takes its JSON string from @SerializedName. UNKNOWN
 * has no annotation, so Gson matches it only by its own name.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hub

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData

data class HubHealthEventData(
    @SerializedName("eventId") override val id: String?,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("hubId") val hubId: String,
    @SerializedName("reason") val reason: Reason,
    @SerializedName("status") val status: Status
) : EventData {

    /**
     * Gives the cause of a health change; NONE is a value the JSON can send, and it is separate
     * from UNKNOWN.
     */
    @Enumerable(defaultName = "unknown")
    enum class Reason {
        @SerializedName("DISCONNECTED")
        DISCONNECTED,
        @SerializedName("INACTIVE")
        INACTIVE,
        @SerializedName("NONE")
        NONE,
        UNKNOWN
    }

    /**
     * Covers overall hub connectivity and per-radio connectivity as separate online/offline pairs,
     * so one event reports a single radio or the whole hub.
     */
    @Enumerable(defaultName = "unknown")
    enum class Status {
        @SerializedName("OFFLINE")
        OFFLINE,
        @SerializedName("ONLINE")
        ONLINE,
        @SerializedName("BLUETOOTH_OFFLINE")
        BLUETOOTH_OFFLINE,
        @SerializedName("BLUETOOTH_ONLINE")
        BLUETOOTH_ONLINE,
        @SerializedName("ZIGBEE_OFFLINE")
        ZIGBEE_OFFLINE,
        @SerializedName("ZIGBEE_ONLINE")
        ZIGBEE_ONLINE,
        @SerializedName("ZWAVE_OFFLINE")
        ZWAVE_OFFLINE,
        @SerializedName("ZWAVE_ONLINE")
        ZWAVE_ONLINE,
        UNKNOWN
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
