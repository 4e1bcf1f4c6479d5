/*
 * Summarizes a location by its id and name as read from JSON, with parent and permissions
 * optional.
 */
package com.bratelor.smartclient.restclient.model.location

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class LocationInfo(
    @SerializedName("locationId") val locationId: String,
    @SerializedName("name") private val name: String,
    @SerializedName("parent") private val parent: LocationParent? = null,
    @SerializedName("allowed") private val permissions: List<LocationPermission>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * True only when the parent deserialized as a LocationGroup. A null parent or
     * LocationParent.Unknown gives false.
     */
    val isLocationGroup: Boolean
        get() = parent is LocationParent.LocationGroup
}
