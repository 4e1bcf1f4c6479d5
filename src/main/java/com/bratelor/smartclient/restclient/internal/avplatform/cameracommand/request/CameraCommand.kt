/*
 * Defines the request bodies for the camera move and go-to commands, with JSON field names set
 * through Gson annotations. Each class also fixes its own serialVersionUID for Java serialization.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.cameracommand.request

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.avplatform.cameracommand.CameraConfiguration
import java.io.Serializable

internal sealed class CameraCommand : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Serialized as {"direction": ..., "magnitude": n}, and magnitude is sent without any range
     * check here.
     */
    data class Move(
        @SerializedName("direction") val direction: CameraConfiguration.Direction,
        @SerializedName("magnitude") val magnitude: Int
    ) : CameraCommand() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class GoTo(
        @Transient val position: CameraConfiguration.Position
    ) : CameraCommand() {
        companion object {
            private const val serialVersionUID = 1L
        }
        
        // The position is sent as a [pan, tilt] list instead of the position object.
        @SerializedName("location")
        private val location = listOf(position.pan, position.tilt)
    }
}
