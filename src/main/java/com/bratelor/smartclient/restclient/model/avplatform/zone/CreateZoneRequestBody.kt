package com.bratelor.smartclient.restclient.model.avplatform.zone

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each inner list of coordinates is one [x, y] point, in the order produced by
 * ZoneCoordinate.asList.
 */
data class CreateZoneRequestBody @JvmOverloads constructor(
    @c_2("name")
    val name: String? = null,

    @c_2("coordinates")
    val coordinates: List<List<Int>>

) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
