package com.bratelor.smartclient.restclient.model.avplatform.zone

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Zone(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("coordinates")
    private val _coordinates: List<List<Int>>

) : Serializable {
    /**
     * Built on each read from name and _coordinates. Not being a constructor property, it is left
     * out of equals, hashCode and copy.
     */
    val body: ZoneBody get() = ZoneBody(name, _coordinates)

    companion object {
        private const val serialVersionUID = 1L
    }
}
