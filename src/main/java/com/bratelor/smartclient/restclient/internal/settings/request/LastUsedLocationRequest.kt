/*
 * Wraps one location ID string that Gson serializes under the JSON key lastUsedLocationId rather
 * than the property name.
 */
package com.bratelor.smartclient.restclient.internal.settings.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class LastUsedLocationRequest(@SerializedName("lastUsedLocationId") val locationId: String) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
