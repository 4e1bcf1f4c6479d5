package com.bratelor.smartclient.restclient.model.device

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reference to the device profile that a device or an integration was created from.
 */
data class Profile(
    @SerializedName("id") val id: String
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
