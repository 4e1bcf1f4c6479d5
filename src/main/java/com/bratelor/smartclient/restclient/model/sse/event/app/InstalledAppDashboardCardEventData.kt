package com.bratelor.smartclient.restclient.model.sse.event.app

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData

/**
 * Data model for events related to an installed app dashboard card
 *
 * @property id Id of the event
 * @property locationId The location id
 * @property installedAppId Id of the installed app
 * @property cardId id of the dashboard card
 * @property type Lifecycle type of event
 */
data class InstalledAppDashboardCardEventData(
    @SerializedName("eventId")
    override val id: String?,
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("installedAppId")
    val installedAppId: String,
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("lifecycle")
    val type: Lifecycle.Type
) : EventData {
    /**
     * Sealed class to categorize an event's lifecycle type.
     *
     */
    sealed class Lifecycle {
        /**
         * Enum representation of the lifecycle type of event
         *
         */
        @Enumerable(defaultName = "unknown")
        enum class Type {
            @SerializedName("DELETE")
            DELETE,
            @SerializedName("UPDATE")
            UPDATE,
            UNKNOWN
        }
    }

    /**
     * Java serialization reads this private const as the outer class's static version id. Changing
     * it stops instances written with id 1 from deserializing.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
