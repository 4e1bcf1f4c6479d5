/*
 * Wraps one location ID string that Gson serializes to a JSON object with the single key
 * lastUsedDeviceControlLocationId.
 */
package com.bratelor.smartclient.restclient.internal.settings.request

import com.google.gson.annotations.SerializedName

internal data class UpdateDeviceControlLastUsedLocationRequest(
    @SerializedName("lastUsedDeviceControlLocationId") val lastUsedDeviceControlLocationId: String
) {
    companion object {
        private const val serialVersionUID = 1L
    }
}
