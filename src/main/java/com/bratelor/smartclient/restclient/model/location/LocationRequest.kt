/*
 * Builds the JSON request bodies for creating and updating locations. Each subclass takes
 * caller-friendly values and flattens them into the base fields: a LocationCoordinates becomes
 * latitude, longitude and regionRadius, and a Locale becomes its language tag. Gson writes base
 * and subclass fields together, so each subclass adds only what differs: countryCode on the three
 * create forms, a parent object for a location group, and a fixed locationType for a personal
 * location.
 */
package com.bratelor.smartclient.restclient.model.location

import com.bratelor.smartclient.restclient.internal.location.request.LocationParent

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

/**
 * All fields are private and are set only through subclass constructors, because a sealed class's
 * constructor cannot be called from outside its hierarchy.
 */
sealed class LocationRequest(
    @SerializedName("name")
    private val name: String,
    @SerializedName("latitude")
    private val latitude: Float? = null,
    @SerializedName("longitude")
    private val longitude: Float? = null,
    @SerializedName("regionRadius")
    private val regionRadius: Int? = null,
    @SerializedName("temperatureScale")
    private val temperatureScale: String? = null,
    @SerializedName("locale")
    private val locale: String? = null,
    @SerializedName("backgroundImage")
    private val backgroundImage: String? = null,
    @SerializedName("additionalProperties")
    private val additionalProperties: Map<String, String>? = null
) : Serializable {
    class Create @JvmOverloads constructor(
        name: String,
        @SerializedName("countryCode")
        private val countryCode: String,
        coordinates: LocationCoordinates? = null,
        temperatureScale: String? = null,
        locale: Locale? = null,
        backgroundImage: String? = null
    ) : LocationRequest(
        name = name,
        latitude = coordinates?.latitude,
        longitude = coordinates?.longitude,
        regionRadius = coordinates?.regionRadius,
        temperatureScale = temperatureScale,
        locale = locale?.toLanguageTag(),
        backgroundImage = backgroundImage
    ) {
        companion object {
            /**
             * A const in a companion object becomes a static field of the enclosing class, which
             * is where Java serialization looks for serialVersionUID.
             */
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Creates a new location for a location group
     */
    class CreateForLocationGroup(
        name: String,
        @SerializedName("countryCode")
        private val countryCode: String,
        locationGroupId: String,
        coordinates: LocationCoordinates? = null,
        temperatureScale: String? = null,
        locale: Locale? = null,
        backgroundImage: String? = null
    ) : LocationRequest(
        name = name,
        latitude = coordinates?.latitude,
        longitude = coordinates?.longitude,
        regionRadius = coordinates?.regionRadius,
        temperatureScale = temperatureScale,
        locale = locale?.toLanguageTag(),
        backgroundImage = backgroundImage
    ) {
        @SerializedName("parent")
        private val parent = LocationParent(locationGroupId)

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * The personal marker travels in additionalProperties, fixed to {"locationType": "PERSONAL"}.
     * Callers cannot add other entries to that map through this class.
     */
    class CreatePersonal @JvmOverloads constructor(
        name: String,
        @SerializedName("countryCode")
        private val countryCode: String,
        coordinates: LocationCoordinates? = null,
        temperatureScale: String? = null,
        locale: Locale? = null,
        backgroundImage: String? = null
    ) : LocationRequest(
        name = name,
        latitude = coordinates?.latitude,
        longitude = coordinates?.longitude,
        regionRadius = coordinates?.regionRadius,
        temperatureScale = temperatureScale,
        locale = locale?.toLanguageTag(),
        backgroundImage = backgroundImage,
        additionalProperties = mapOf(
            "locationType" to "PERSONAL"
        )
    ) {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Has no countryCode, so an update body never carries one, but name is still required.
     */
    class Update @JvmOverloads constructor(
        name: String,
        coordinates: LocationCoordinates? = null,
        temperatureScale: String? = null,
        locale: Locale? = null,
        backgroundImage: String? = null
    ): LocationRequest(
        name = name,
        latitude = coordinates?.latitude,
        longitude = coordinates?.longitude,
        regionRadius = coordinates?.regionRadius,
        temperatureScale = temperatureScale,
        locale = locale?.toLanguageTag(),
        backgroundImage = backgroundImage
    ) {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
