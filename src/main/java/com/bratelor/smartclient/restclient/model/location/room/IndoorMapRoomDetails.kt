/*
 * Gson-mapped, Java-serializable value pairing an indoor map room id with a color string; both may
 * be absent and default to null.
 */
package com.bratelor.smartclient.restclient.model.location.room

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class IndoorMapRoomDetails(
    @SerializedName("mapRoomId") val indoorMapRoomId: String? = null,
    @SerializedName("color") val indoorMapRoomColor: String? = null
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }

}
