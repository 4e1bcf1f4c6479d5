/*
 * Holds a Z-Wave exception event from a hub as Gson reads it. The exception code is mapped onto
 * the nested Exception enum, and every JSON key comes from the private companion constants. Only
 * id and _deviceId may be null.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hub.zwave

import com.google.gson.annotations.SerializedName

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData

data class ZwaveExceptionEventData(
    @SerializedName(EVENT_ID_SERIALIZED_NAME) override val id: String?,
    @SerializedName(LOCATION_ID_SERIALIZED_NAME) val locationId: String,
    @SerializedName(HUB_ID_SERIALIZED_NAME) val hubId: String,
    @SerializedName(DEVICE_ID_SERIALIZED_NAME) val _deviceId: String? = null,
    @SerializedName(EXCEPTION_SERIALIZED_NAME) val exception: Exception
) : EventData {

    @Enumerable(defaultName = "unknown")
    enum class Exception {
        @SerializedName("DEVICE_IS_RESPONSIVE")
        DEVICE_IS_RESPONSIVE,

        @SerializedName("INCLUDE_FAILED")
        INCLUDE_FAILED,

        @SerializedName("MESH_UPDATE_FAILED")
        MESH_UPDATE_FAILED,

        @SerializedName("NOT_PRIMARY_CONTROLLER")
        NOT_PRIMARY_CONTROLLER,

        @SerializedName("PROTOCOL_INFO_READ_ERROR")
        PROTOCOL_INFO_READ_ERROR,

        @SerializedName("REJOIN_TYPE_MISMATCH")
        REJOIN_TYPE_MISMATCH,

        @SerializedName("REMOVAL_PROCESS_BUSY")
        REMOVAL_PROCESS_BUSY,

        @SerializedName("REMOVE_FAILED")
        REMOVE_FAILED,

        @SerializedName("REPLACEMENT_TIMED_OUT")
        REPLACEMENT_TIMED_OUT,

        @SerializedName("ROUTE_UPDATE_FAILED")
        ROUTE_UPDATE_FAILED,

        @SerializedName("S0_EXCHANGE_FAILED")
        S0_EXCHANGE_FAILED,

        @SerializedName("UNKNOWN")
        UNKNOWN
    }

    private companion object {
        private const val serialVersionUID: Long = 1L
        private const val EVENT_ID_SERIALIZED_NAME = "eventId"
        private const val LOCATION_ID_SERIALIZED_NAME = "locationId"
        private const val HUB_ID_SERIALIZED_NAME = "hubId"
        private const val DEVICE_ID_SERIALIZED_NAME = "deviceId"
        private const val EXCEPTION_SERIALIZED_NAME = "exception"
    }
}
