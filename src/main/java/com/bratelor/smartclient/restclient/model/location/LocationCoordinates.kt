/*
 * Holds a location's latitude and longitude plus a region radius that defaults to 150 when the
 * caller omits it.
 */
package com.bratelor.smartclient.restclient.model.location

import java.io.Serializable

data class LocationCoordinates(val latitude: Float, val longitude: Float, val regionRadius: Int = 150) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
