package com.bratelor.smartclient.restclient.model.indoormap

import com.bratelor.smartclient.restclient.internal.gson.RotationCoordinatesTypeAdapter

import java.io.Serializable

import com.google.gson.annotations.JsonAdapter

/**
 * This class defines the rotation coordinates of an object on an indoor map.
 */
@JsonAdapter(RotationCoordinatesTypeAdapter::class)
data class RotationCoordinates(
    /**
     * Rotation around the x-axis.
     */
    val x: Double?,
    /**
     * Rotation around the y-axis.
     */
    val y: Double?,
    /**
     * Rotation around the z-axis.
     */
    val z: Double?
) : Serializable {
    /**
     * Gson handles this class only through RotationCoordinatesTypeAdapter, so changes to the JSON
     * shape belong there.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
