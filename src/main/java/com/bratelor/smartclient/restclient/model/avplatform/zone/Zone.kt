package com.bratelor.smartclient.restclient.model.avplatform.zone

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class Zone(
    @c_2("id")
    val id: String,

    @c_2("name")
    val name: String?,

    @c_2("coordinates")
    private val _coordinates: List<List<Int>>

) : Serializable {
    /**
     * Built once from name and _coordinates. Not being a constructor property, it is left out of
     * equals, hashCode and copy.
     */
    val body: ZoneBody = ZoneBody(name, _coordinates)

    companion object {
        private const val serialVersionUID = 1L
    }
}
