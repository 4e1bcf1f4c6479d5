/*
 * Room payload with the name, background image and indoor map fields of Room under the same JSON
 * keys, but without its ids, timestamps or permissions.
 */
package com.bratelor.smartclient.restclient.model.location.room.request

import com.bratelor.smartclient.restclient.model.location.room.IndoorMapRoomDetails

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class RoomRequest(
    @SerializedName("name") val name: String,
    @SerializedName("backgroundImage") val backgroundImage: String?,
    @SerializedName("indoorMap") val indoorMapRoomDetails: IndoorMapRoomDetails? = null
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
