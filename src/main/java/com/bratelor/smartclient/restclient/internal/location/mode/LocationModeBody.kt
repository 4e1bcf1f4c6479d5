/*
 * Request body carrying only a label, which ModeService sends when it creates a mode and when it
 * updates one.
 */
package com.bratelor.smartclient.restclient.internal.location.mode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class LocationModeBody(
    @SerializedName("label")
    val label: String,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
