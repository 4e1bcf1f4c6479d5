/*
 * Gson serializes this request body as a single "modeId" field, and ModeService.updateCurrentMode
 * sends it as the PUT body for a location's current mode.
 */
package com.bratelor.smartclient.restclient.internal.location.mode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ChangeModeBody(
    @SerializedName("modeId")
    val modeId: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
