/*
 * Event data naming a mode of a location: an optional event id, the location id and the mode id,
 * with value-based equals, hashCode and toString over all three.
 */
package com.bratelor.smartclient.restclient.model.sse.event.location

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.sse.event.EventData

class ModeEventData(
    @SerializedName("eventId") override val id: String?,
    @SerializedName(value = "locationId") val locationId: String,
    @SerializedName("modeId") private val modeId: String,
) : EventData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModeEventData) return false
        if (id != other.id) return false
        if (locationId != other.locationId) return false
        if (modeId != other.modeId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0 here, so events equal under equals still share a hash code.
        var result = id.hashCode()
        result = 31 * result + locationId.hashCode()
        result = 31 * result + modeId.hashCode()
        return result
    }

    override fun toString(): String =
        "ModeEventData(" +
            "id=$id, " +
            "locationId=$locationId, " +
            "modeId=$modeId" +
            ")"

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
