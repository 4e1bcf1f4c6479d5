/*
 * Models a location as Gson reads it from JSON. Raw latitude, longitude and region radius stay
 * private and reach callers only through the derived coordinates property.
 */
package com.bratelor.smartclient.restclient.model.location

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default

import java.io.Serializable

import org.joda.time.DateTime

import com.google.gson.annotations.SerializedName

/**
 * Pairs the JSON literals {} and [] with additionalProperties, usernames and userUuids by their
 * serialized names.
 */
@Default.Container(
    Default(json = "{}", key = "additionalProperties"),
    Default(json = "[]", key = "usernames"),
    Default(json = "[]", key = "userUuids")
)
data class Location(
    @SerializedName("locationId") val id: String,
    @SerializedName("usernames") private val usernames: List<String>,
    @SerializedName("userUuids") private val userUuids: List<String>,
    @SerializedName("name") val name: String,
    @SerializedName("countryCode") private val countryCode: String? = null,
    @SerializedName("latitude") private val _latitude: Float? = null,
    @SerializedName("longitude") private val _longitude: Float? = null,
    @SerializedName("regionRadius") private val _regionRadius: Int? = null,
    @SerializedName("temperatureScale") private val _temperatureScale: String? = null,
    @SerializedName("timeZoneId") private val timeZoneId: String? = null,
    @SerializedName("locale") private val _locale: String? = null,
    @SerializedName("shardId") private val shardId: String? = null,
    @SerializedName("additionalProperties") private val additionalProperties: Map<String, Any?> = emptyMap(),
    @SerializedName("allowed") val permissions: List<LocationPermission>? = null,
    @SerializedName("parent") private val parent: LocationParent? = null,
    @SerializedName("created") private val createdDate: DateTime,
    @SerializedName("lastModified") private val lastUpdatedDate: DateTime,
    @SerializedName("deviceLimit") private val deviceLimit: Int? = null,
    @SerializedName("deviceVacancies") private val deviceVacancies: Int? = null,
    @SerializedName("deviceCount") private val deviceCount: Int? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    // Declared in the class body, so it is recomputed on each read and takes no part in equals,
    // hashCode or copy.
    val coordinates: LocationCoordinates?
        get() {
            // Coordinates exist only when both values are set. Latitude 52.5 with no longitude
            // yields null rather than a half-filled object.
            return if (_latitude == null || _longitude == null) {
                null
            } else {
                val radius = _regionRadius ?: 150 // Falls back to a radius of 150 when none is set.
                // For example, latitude 52.5, longitude 13.4 and no radius give
                // LocationCoordinates(52.5, 13.4, 150), while a stored radius of 300 stays 300.
                LocationCoordinates(latitude = _latitude, longitude = _longitude, regionRadius = radius)
            }
        }
}
