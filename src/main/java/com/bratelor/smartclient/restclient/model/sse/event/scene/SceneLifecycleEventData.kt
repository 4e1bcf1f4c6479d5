/*
 * Models a scene lifecycle event that Gson fills from JSON, with each property taken from the key
 * in its @SerializedName. The lifecycle key becomes a Lifecycle.Type constant.
 */
package com.bratelor.smartclient.restclient.model.sse.event.scene

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData

data class SceneLifecycleEventData (
    @SerializedName("eventId")
    override val id: String?,

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("sceneId")
    val sceneId: String,

    @SerializedName("lifecycle")
    val type: Lifecycle.Type
) : EventData {
    object Lifecycle {
        @Enumerable(defaultName = "unknown")
        enum class Type {
            @SerializedName("CREATE") CREATE,
            @SerializedName("DELETE") DELETE,
            @SerializedName("UPDATE") UPDATE,
            UNKNOWN
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
