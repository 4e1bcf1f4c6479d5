/*
 * Holds a Z-Wave status change reported by a hub as Gson reads it. The status string is mapped
 * onto the nested Status enum, and the JSON key for every field comes from the private companion
 * constants. As a result, renaming a property does not change the wire format.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hub.zwave

import com.google.gson.annotations.SerializedName

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData

data class ZwaveStatusEventData(
    @SerializedName(EVENT_ID_SERIALIZED_NAME) override val id: String?,
    @SerializedName(LOCATION_ID_SERIALIZED_NAME) val locationId: String,
    @SerializedName(HUB_ID_SERIALIZED_NAME) val hubId: String,
    @SerializedName(STATUS_SERIALIZED_NAME) val status: Status
) : EventData {

    @Enumerable(defaultName = "unknown")
    enum class Status {
        @SerializedName("DEVICE_EXCLUSION")
        DEVICE_EXCLUSION,

        @SerializedName("DEVICE_INCLUSION")
        DEVICE_INCLUSION,

        @SerializedName("DEVICE_REPLACEMENT")
        DEVICE_REPLACEMENT,

        @SerializedName("DEVICE_SETUP")
        DEVICE_SETUP,

        @SerializedName("EXCLUDE_SEARCH")
        EXCLUDE_SEARCH,

        @SerializedName("FIRMWARE_UPDATE")
        FIRMWARE_UPDATE,

        @SerializedName("INACTIVE")
        INACTIVE,

        @SerializedName("INCLUDE_SEARCH")
        INCLUDE_SEARCH,

        @SerializedName("LEARN_MODE")
        LEARN_MODE,

        @SerializedName("LEAVING_NETWORK")
        LEAVING_NETWORK,

        @SerializedName("MODULE_FAILED")
        MODULE_FAILED,

        @SerializedName("NETWORK_JOIN")
        NETWORK_JOIN,

        @SerializedName("NETWORK_LEARN")
        NETWORK_LEARN,

        @SerializedName("NETWORK_REPAIR")
        NETWORK_REPAIR,

        @SerializedName("NETWORK_TEARDOWN")
        NETWORK_TEARDOWN,

        @SerializedName("NEW_NETWORK_QUERY")
        NEW_NETWORK_QUERY,

        @SerializedName("NONE")
        NONE,

        @SerializedName("POWER_CYCLE")
        POWER_CYCLE,

        @SerializedName("READY")
        READY,

        @SerializedName("REBOOT")
        REBOOT,

        @SerializedName("RF_TEST")
        RF_TEST,

        @SerializedName("SECURE_INCLUSION")
        SECURE_INCLUSION,

        @SerializedName("STARTING_UP")
        STARTING_UP,

        UNKNOWN
    }

    private companion object {
        private const val serialVersionUID: Long = 1L
        private const val EVENT_ID_SERIALIZED_NAME = "eventId"
        private const val LOCATION_ID_SERIALIZED_NAME = "locationId"
        private const val HUB_ID_SERIALIZED_NAME = "hubId"
        private const val STATUS_SERIALIZED_NAME = "status"
    }
}
