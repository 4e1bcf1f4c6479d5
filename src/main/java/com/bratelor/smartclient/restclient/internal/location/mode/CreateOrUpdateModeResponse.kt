/*
 * Response body returned by ModeService createMode, updateCurrentMode and updateMode; Gson maps
 * the JSON "id" key onto modeId, alongside label and name.
 */
package com.bratelor.smartclient.restclient.internal.location.mode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class CreateOrUpdateModeResponse(

    @SerializedName("id")
    val modeId: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("name")
    val name: String,

    ) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
