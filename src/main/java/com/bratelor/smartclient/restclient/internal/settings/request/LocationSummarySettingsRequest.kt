/*
 * Wraps an untyped list that Gson writes as the summary array, so each element serializes by its
 * runtime type.
 */
package com.bratelor.smartclient.restclient.internal.settings.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class LocationSummarySettingsRequest(@SerializedName("summary") val locationSummarySettings: List<Any>) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
