/*
 * Holds a zone's name and coordinate pairs in the same JSON shape as CreateZoneRequestBody. Zone
 * builds a new one on each read.
 */
package com.bratelor.smartclient.restclient.model.avplatform.zone

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ZoneBody(
    @SerializedName("name")
    val name: String?,

    @SerializedName("coordinates")
    val coordinates: List<List<Int>>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
