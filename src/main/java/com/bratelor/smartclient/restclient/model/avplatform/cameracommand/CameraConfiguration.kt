/*
 * Holds a camera configuration read from JSON by Gson: "location" fills a private list of integers
 * and "boundaries" a list of untyped values. Nested types describe pan/tilt pairs and four
 * movement directions.
 */
package com.bratelor.smartclient.restclient.model.avplatform.cameracommand

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The annotation pairs the boundaries key with the JSON text of an empty array.
 */
@Default(json = "[]", key = "boundaries")
data class CameraConfiguration(
    @SerializedName("location")
    private val _position: List<Int>,
    @SerializedName("boundaries")
    private val boundaries: List<Any>
) : Serializable {
    data class Position(
        val pan: Int,
        val tilt: Int
    ): Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Each direction is written in JSON as its lowercase name.
     */
    enum class Direction { @SerializedName("down") DOWN, @SerializedName("left") LEFT, @SerializedName("right") RIGHT, @SerializedName("up") UP }

    companion object {
        private const val serialVersionUID = 1L
    }
}
