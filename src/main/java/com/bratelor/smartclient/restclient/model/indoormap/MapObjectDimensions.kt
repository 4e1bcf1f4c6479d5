package com.bratelor.smartclient.restclient.model.indoormap

import com.bratelor.smartclient.restclient.internal.gson.MapObjectDimensionsTypeAdapter

import java.io.Serializable

import com.google.gson.annotations.JsonAdapter

/**
 * This class defines the [length], [width], and [height] of an object.
 */
@JsonAdapter(MapObjectDimensionsTypeAdapter::class)
data class MapObjectDimensions(
    /**
     * Length value.
     */
    val length: Double?,
    /**
     * Width value.
     */
    val width: Double?,
    /**
     * Height value.
     */
    val height: Double?
) : Serializable {
    /**
     * Any dimension may be null, and Gson reads and writes this class only through
     * MapObjectDimensionsTypeAdapter.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
