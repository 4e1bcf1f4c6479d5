/*
 * Holds the last used location ID, read by Gson from the key lastUsedLocationId; it is null when
 * that key is absent.
 */
package com.bratelor.smartclient.restclient.model.settings

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LastUsedLocationInfo(
    @SerializedName("lastUsedLocationId")
    val locationId: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
