package com.bratelor.smartclient.restclient.model.indoormap

import com.bratelor.smartclient.restclient.internal.gson.PositionCoordinatesTypeAdapter

import java.io.Serializable

import com.google.gson.annotations.JsonAdapter

/**
 * This class defines the position coordinates of an object on an indoor map.
 */
@JsonAdapter(PositionCoordinatesTypeAdapter::class)
data class PositionCoordinates(
    /**
     * The x coordinate of the position.
     */
    val x: Double?,
    /**
     * The y coordinate of the position.
     */
    val y: Double?,
    /**
     * The z coordinate of the position.
     */
    val z: Double?
) : Serializable {
    /**
     * Any axis may be null, so a position can arrive with only some coordinates set.
     */
    companion object {
        /**
         * Changing this id makes previously serialized positions fail to deserialize.
         */
        private const val serialVersionUID = 1L
    }
}
