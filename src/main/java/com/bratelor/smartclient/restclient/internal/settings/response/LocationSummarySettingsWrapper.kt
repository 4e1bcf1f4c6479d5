/*
 * Gson binds the JSON key "summary", not the Kotlin property name, to this wrapper's untyped list.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class LocationSummarySettingsWrapper(
    @SerializedName("summary")
    val locationSummarySettings: List<Any>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
