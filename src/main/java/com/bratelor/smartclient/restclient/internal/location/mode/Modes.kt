/*
 * Gson wrapper that decodes the "items" array of a JSON object into a list of public Mode models;
 * ClientModeService.getAllModes decodes into a list of these wrappers.
 */
package com.bratelor.smartclient.restclient.internal.location.mode

import com.bratelor.smartclient.restclient.model.location.mode.Mode
import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class Modes constructor(
    @SerializedName("items")
    val modes: List<Mode>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
