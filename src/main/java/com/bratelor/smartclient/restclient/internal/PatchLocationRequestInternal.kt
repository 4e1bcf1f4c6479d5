package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.common.request.ValueUpdate
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * PATCH body representation of a request to set a location.
 *
 * @param latitude the latitude
 * @param longitude the longitude
 * @param regionRadius the radius of the region defined around your point
 */
internal data class PatchLocationRequestInternal(

    @SerializedName("latitude") val latitude: ValueUpdate<Float>,

    @SerializedName("longitude") val longitude: ValueUpdate<Float>,

    @SerializedName("regionRadius") val regionRadius: ValueUpdate<Int>

) : Serializable {
    companion object {
        /**
         * Changing this breaks deserializing instances written with the current value.
         */
        private const val serialVersionUID = 1L
    }
}
