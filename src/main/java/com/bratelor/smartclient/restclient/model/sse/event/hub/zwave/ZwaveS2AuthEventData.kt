/*
 * Holds a Z-Wave S2 authentication event from a hub as Gson reads it. It declares no enum, and
 * every JSON key comes from the private companion constants. Only id may be null.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hub.zwave

import com.google.gson.annotations.SerializedName

import com.bratelor.smartclient.restclient.model.sse.event.EventData

import org.joda.time.DateTime

data class ZwaveS2AuthEventData(
    @SerializedName(EVENT_ID_SERIALIZED_NAME) override val id: String?,
    @SerializedName(LOCATION_ID_SERIALIZED_NAME) val locationId: String,
    @SerializedName(HUB_ID_SERIALIZED_NAME) val hubId: String,
    @SerializedName(CLIENT_SIDE_REQUESTED_SERIALIZED_NAME) val isClientSideRequested: Boolean,
    @SerializedName(DEVICE_SPECIFIC_KEY_SERIALIZED_NAME) val deviceSpecificKey: String,
    @SerializedName(TIME_LIMIT_SERIALIZED_NAME) val timeLimit: DateTime
) : EventData {

    private companion object {
        private const val serialVersionUID: Long = 1L
        private const val EVENT_ID_SERIALIZED_NAME = "eventId"
        private const val LOCATION_ID_SERIALIZED_NAME = "locationId"
        private const val HUB_ID_SERIALIZED_NAME = "hubId"
        private const val CLIENT_SIDE_REQUESTED_SERIALIZED_NAME = "clientSideRequested"
        private const val DEVICE_SPECIFIC_KEY_SERIALIZED_NAME = "deviceSpecificKey"
        private const val TIME_LIMIT_SERIALIZED_NAME = "timeLimit"
    }
}
