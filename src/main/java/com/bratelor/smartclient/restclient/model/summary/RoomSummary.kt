/*
 * Holds one room's summary as read by Gson: an id, a name, a status, a list of device entries and
 * an optional active flag. Equality, hashing and the string form all use the same five fields, so
 * equal summaries also hash the same and print the same. The @Default annotation pairs the
 * "devices" key with the JSON text for an empty array.
 */
package com.bratelor.smartclient.restclient.model.summary

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import java.io.Serializable

@Default(key = "devices", json = "[]")
class RoomSummary(
        @SerializedName("id")
        val roomId: String?,
        @SerializedName("name")
        val roomName: String?,
        @SerializedName("status")
        val status: String,
        @SerializedName("devices")
        val deviceSummaries: List<Any>,
        @SerializedName("active")
        val isActive: Boolean? = null

) : Serializable {

    /**
     * Two summaries are equal only when all five fields match. deviceSummaries is compared with
     * list equality, which checks elements in order, so the same devices in a different order are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomSummary) return false
        val that = other as RoomSummary?
        if (roomId != that!!.roomId) return false
        if (roomName != that.roomName) return false
        if (status != that.status) return false
        if (deviceSummaries != that.deviceSummaries) return false
        return if (isActive != that.isActive) false else true
    }

    override fun hashCode(): Int {
        // A null id or name adds 0. Each later step multiplies by 31 before adding the next field,
        // so the result depends on field order as well as on the values.
        var result = if (roomId != null) roomId.hashCode() else 0
        result = 31 * result + if (roomName != null) roomName.hashCode() else 0
        result = 31 * result + status.hashCode()
        result = 31 * result + deviceSummaries.hashCode()
        result = 31 * result + if (isActive != null) isActive.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "RoomSummary(" +
                "roomId=" + roomId +
                ", roomName=" + roomName +
                ", status=" + status +
                ", deviceSummaries=" + deviceSummaries +
                ", isActive=" + isActive +
                ')'.toString()
    }

    companion object {
        /**
         * The serialVersionUID is fixed, so Java serialization treats instances as one version as
         * long as this value is unchanged.
         */
        private const val serialVersionUID = 1L
    }
}
