/*
 * Gson-mapped room record; the JSON keys "created", "lastModified", "allowed" and "indoorMap"
 * differ from the property names, so a rename must keep the annotation string.
 */
package com.bratelor.smartclient.restclient.model.location.room

import java.io.Serializable

import org.joda.time.DateTime

import com.google.gson.annotations.SerializedName

data class Room(
    @SerializedName("locationId") val locationId: String,
    @SerializedName("roomId") val roomId: String,
    @SerializedName("name") val name: String,
    @SerializedName("backgroundImage") val backgroundImage: String?,
    @SerializedName("created") val createdDate: DateTime,
    @SerializedName("lastModified") val lastUpdatedDate: DateTime,
    @SerializedName("allowed") val permissions: List<Any>? = null,
    @SerializedName("indoorMap") val indoorMapRoomDetails: IndoorMapRoomDetails? = null
) : Serializable {

    companion object {
        /**
         * As a const in the companion this becomes a static field of Room, which is where Java
         * serialization looks for the stream version.
         */
        private const val serialVersionUID: Long = 1
    }

}
