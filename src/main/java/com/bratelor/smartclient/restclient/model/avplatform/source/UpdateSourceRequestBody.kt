/*
 * Holds the JSON body of a source update. Each field sits under its SerializedName key and
 * defaults to null. With Gson's default settings, null fields are left out, so only the settings
 * that are given are sent.
 */
package com.bratelor.smartclient.restclient.model.avplatform.source

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateSourceRequestBody(
    @SerializedName("default_profile")
    val defaultProfile: String? = null,
    @SerializedName("motion_enabled")
    val motionEnabled: Boolean? = null,
    @SerializedName("disabled")
    val disabled: Boolean? = null,
    @SerializedName("clip_duration")
    val clipDuration: Int? = null,
    @SerializedName("custom_settings")
    val customSettings: Map<String, Any>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
