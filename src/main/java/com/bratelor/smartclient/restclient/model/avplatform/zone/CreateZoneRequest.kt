/*
 * Describes a zone to create for a source and builds the JSON body that is sent. The body holds
 * the name and the coordinates, and sourceId is left out of it.
 */
package com.bratelor.smartclient.restclient.model.avplatform.zone

import java.io.Serializable

data class CreateZoneRequest @JvmOverloads constructor(
    val sourceId: String,
    val coordinates: List<ZoneCoordinate>,
    val name: String? = null
) : Serializable {
    /**
     * Built once at construction, so it is not part of equals or copy; e.g. ZoneCoordinate(3, 5)
     * becomes [3, 5].
     */
    val body: CreateZoneRequestBody = CreateZoneRequestBody(name, coordinates.map { it.asList() })

    companion object {
        private const val serialVersionUID = 1L
    }
}
