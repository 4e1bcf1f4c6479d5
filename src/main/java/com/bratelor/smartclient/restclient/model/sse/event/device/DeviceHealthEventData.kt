package com.bratelor.smartclient.restclient.model.sse.event.device

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData

/**
 * Data model for device health events
 *
 * A class signifying describing the lifecycle event for a device. Device lifecycle
 * events are events such as when the device is connected to the platform, a
 * hub, and when it turns on or off, etc.
 *
 * @property id Id of the event
 * @property locationId Id of the location
 * @property deviceId Id of the device
 * @property hubId Id of the associated hub
 * @property reason Reason for the status change
 * @property status New status of the device
 */
data class DeviceHealthEventData(
    @SerializedName("eventId")
    override val id: String?,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("hubId")
    val hubId: String,
    @SerializedName("reason")
    val reason: Reason,
    @SerializedName("status")
    val status: Status
) : EventData {

    /**
     * Enum describing the reason for a [DeviceHealthEventData]
     *
     */
    @Enumerable(defaultName = "unknown")
    enum class Reason {
        @SerializedName("BLUETOOTH_OFFLINE")
        BLUETOOTH_OFFLINE,

        @SerializedName("HUB_DISCONNECTED")
        HUB_DISCONNECTED,

        @SerializedName("HUB_OFFLINE")
        HUB_OFFLINE,

        @SerializedName("NONE")
        NONE,

        @SerializedName("SERVICE_UNAVAILABLE")
        SERVICE_UNAVAILABLE,

        @SerializedName("ZIGBEE_OFFLINE")
        ZIGBEE_OFFLINE,

        @SerializedName("ZWAVE_OFFLINE")
        ZWAVE_OFFLINE,
        UNKNOWN
    }

    /**
     * Enum describing the status of a [DeviceHealthEventData]
     *
     */
    @Enumerable(defaultName = "unknown")
    enum class Status {
        @SerializedName("OFFLINE")
        OFFLINE,

        @SerializedName("ONLINE")
        ONLINE,

        @SerializedName("UNHEALTHY")
        UNHEALTHY,
        UNKNOWN
    }

    /**
     * Fixed version id for Java serialization. Changing it makes health events serialized with 1
     * fail to deserialize.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
