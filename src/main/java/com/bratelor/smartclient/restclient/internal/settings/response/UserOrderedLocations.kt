/*
 * Gson reads the "locations" JSON array into Detail objects in array order, each holding the
 * element's "locationId".
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class UserOrderedLocations(
    @SerializedName("locations")
    val locations: List<Detail>
) : Serializable {

    data class Detail(
        @SerializedName("locationId")
        val locationId: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        /**
         * A fixed value keeps serialized copies readable until a field change needs a new number.
         */
        private const val serialVersionUID = 1L
    }

}
