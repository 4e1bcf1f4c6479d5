/*
 * Carries the JSON payload for creating a zone: an optional name plus coordinates as integer
 * lists, as filled in by CreateZoneRequest.
 */
package com.bratelor.smartclient.restclient.model.avplatform.zone

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CreateZoneRequestBody @JvmOverloads constructor(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("coordinates")
    val coordinates: List<List<Int>>

) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
