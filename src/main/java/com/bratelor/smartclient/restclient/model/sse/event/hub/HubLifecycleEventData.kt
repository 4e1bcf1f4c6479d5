/*
 * Models a hub lifecycle event: which hub at which location was created, deleted or updated.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hub

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.sse.event.EventData

data class HubLifecycleEventData(
    @SerializedName("eventId") override val id: String?,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("hubId") val hubId: String,
    @SerializedName("lifecycle") val type: `HubLifecycleEventData$Lifecycle$Type`
) : EventData {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
