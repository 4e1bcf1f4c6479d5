package com.bratelor.smartclient.restclient.model.sse.event.device

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.sse.event.EventData

/**
 * Data model for device command events
 *
 * @property id Id of the event
 * @property deviceId Id of the device
 * @property profileId Id of the device profile
 * @property externalId Possible external id for the device
 * @property commands List of commands sent to the device
 */
data class DeviceCommandsEventData(
    @SerializedName("eventId")
    override val id: String?,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("profileId")
    val profileId: String,
    @SerializedName("externalId")
    val externalId: String,
    @SerializedName("commands")
    val commands: List<Command>
) : EventData {
    /**
     * Fixed version id for Java serialization. Changing it breaks reading back instances
     * serialized with id 1.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
