/*
 * Gson reads the "locationDeviceControls" JSON array into this wrapper without giving its elements
 * a concrete type.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class LocationDeviceControlsWrapper(
    @SerializedName("locationDeviceControls")
    val locationDeviceControls: List<Any>
) : Serializable {
    companion object {
        /**
         * Changing this makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID = 1L
    }
}
