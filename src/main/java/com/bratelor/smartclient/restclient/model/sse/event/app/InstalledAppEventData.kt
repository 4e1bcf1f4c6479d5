package com.bratelor.smartclient.restclient.model.sse.event.app

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.sse.event.EventData

/**
 * Data model for events related to an installed app
 *
 * @property id Id of the event
 * @property locationId The location id
 * @property installedAppId Id of the installed app
 * @property name Name of the installed app
 * @property attributes Attributes of the app installation
 */
data class InstalledAppEventData(
    @SerializedName("eventId")
    override val id: String?,
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("installedAppId")
    val installedAppId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("attributes")
    val attributes: Map<String, String>
) : EventData {
    /**
     * Fixed version id for Java serialization. Changing it makes instances already serialized with
     * 1 unreadable.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
