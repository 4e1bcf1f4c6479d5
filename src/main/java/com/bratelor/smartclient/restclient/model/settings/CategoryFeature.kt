/*
 * Holds a single flag, read by Gson from the JSON key isEnabled, that says whether a settings
 * feature is on.
 */
package com.bratelor.smartclient.restclient.model.settings

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CategoryFeature(
    @SerializedName("isEnabled")
    val isEnabled: Boolean
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
