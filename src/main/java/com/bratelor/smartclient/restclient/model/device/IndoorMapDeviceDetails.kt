/*
 * Holds a device's place on an indoor map: optional position and rotation, a visibility flag and
 * an optional string map. These come from the JSON keys coordinates, rotation, visible and data,
 * and the Default annotation names visible with the JSON value true.
 */
package com.bratelor.smartclient.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.model.indoormap.PositionCoordinates
import com.bratelor.smartclient.restclient.model.indoormap.RotationCoordinates
import java.io.Serializable

/**
 * Captures indoor map details of a device.
 */
@Default(json = "true", key = IndoorMapDeviceDetails.KEY_VISIBLE)
data class IndoorMapDeviceDetails(
        /**
         * Position coordinates of the device.
         */
        @SerializedName(KEY_POSITION_COORDINATES)
        val positionCoordinates: PositionCoordinates? = null,
        /**
         * Device rotation coordinates.
         */
        @SerializedName(KEY_ROTATION_COORDINATES)
        val rotationCoordinates: RotationCoordinates? = null,
        /**
         * Device visibility.
         */
        @SerializedName(KEY_VISIBLE)
        val isVisible: Boolean,
        /**
         * Device data map.
         */
        @SerializedName(KEY_DATA) val data: Map<String, String>? = null) : Serializable {
    companion object {
        private const val serialVersionUID = 1L

        /**
         * The position is read from the key coordinates, not position.
         */
        private const val KEY_POSITION_COORDINATES = "coordinates"
        private const val KEY_ROTATION_COORDINATES = "rotation"
        /**
         * isVisible is a non-null Boolean, unlike the other three properties, and its key is the
         * one the Default annotation names.
         */
        private const val KEY_VISIBLE = "visible"
        /**
         * data is a flat map from string to string, so each of its JSON values is read as a
         * string.
         */
        private const val KEY_DATA = "data"
    }
}
