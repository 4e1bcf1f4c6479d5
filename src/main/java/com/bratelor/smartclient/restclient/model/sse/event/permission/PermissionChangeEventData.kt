/*
 * Models the payload of a permission change event: an event id, an optional location id, and
 * untyped lists of principals and resources.
 */
package com.bratelor.smartclient.restclient.model.sse.event.permission

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.model.sse.event.EventData

@Default.Container(
    Default(
        key = "principals",
        json = "[]"
    ),
    Default(
        key = "resources",
        json = "[]"
    )
)
data class PermissionChangeEventData internal constructor(
    @SerializedName("eventId")
    override val id: String?,
    @get:JvmName("getLocationId")
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("principals")
    private val principalsList: List<Any>,
    @SerializedName("resources")
    private val resourcesList: List<Any>
) : EventData {

    companion object {
        private const val serialVersionUID = 1L
    }
}
