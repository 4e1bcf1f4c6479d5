/*
 * Describes the payload of a hub group lifecycle event as Gson reads it: the JSON keys come from
 * the private companion constants, and the lifecycle string is mapped onto the nested Type enum.
 * The key names live in constants, so renaming a Kotlin property leaves the JSON format unchanged.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hub.group

import com.google.gson.annotations.SerializedName

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData

data class HubGroupLifecycleEventData(
    @SerializedName(EVENT_ID_SERIALIZED_NAME) override val id: String?,
    @SerializedName(LOCATION_ID_SERIALIZED_NAME) val locationId: String,
    @SerializedName(HUB_GROUP_ID_SERIALIZED_NAME) val hubGroupId: String,
    @SerializedName(LIFECYCLE_SERIALIZED_NAME) val type: Lifecycle.Type
) : EventData {

    /**
     * Serves only as a namespace for Type, since it declares no subclasses.
     */
    sealed class Lifecycle {
        @Enumerable(defaultName = "unknown")
        enum class Type {

            @SerializedName("CREATE")
            CREATE,

            @SerializedName("DELETE")
            DELETE,

            @SerializedName("UPDATE")
            UPDATE,

            UNKNOWN
        }
    }

    private companion object {
        private const val serialVersionUID: Long = 1L
        private const val EVENT_ID_SERIALIZED_NAME = "eventId"
        private const val LOCATION_ID_SERIALIZED_NAME = "locationId"
        private const val HUB_GROUP_ID_SERIALIZED_NAME = "hubGroupId"
        private const val LIFECYCLE_SERIALIZED_NAME = "lifecycle"
    }
}
