/*
 * Gson builds one Detail per element of the "rooms" JSON array, in array order, taking only its
 * "roomId" string.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class UserOrderedRooms(
    @SerializedName("rooms")
    val rooms: List<Detail>
) : Serializable {

    /**
     * Detail is Serializable so a serialized UserOrderedRooms carries its entries.
     */
    data class Detail(
        @SerializedName("roomId")
        val roomId: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
