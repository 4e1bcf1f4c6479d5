/*
 * Request body pointing at a parent location group by id; the type defaults to its only constant,
 * so Kotlin callers normally pass just the id.
 */
package com.bratelor.smartclient.restclient.internal.location.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class LocationParent(
    @SerializedName("id")
    val locationGroupId: String,
    @SerializedName("type")
    val type: Type = Type.LOCATION_GROUP
) : Serializable {

    internal enum class Type {
        /**
         * Gson writes LOCATIONGROUP here, not the Kotlin constant name.
         */
        @SerializedName("LOCATIONGROUP")
        LOCATION_GROUP
    }

    internal companion object {
        private const val serialVersionUID = 1L


    }

}
