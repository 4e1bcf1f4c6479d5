/*
 * Wraps the single location id that Gson reads from the locationId JSON field.
 */
package com.bratelor.smartclient.restclient.model.location

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DefaultLocation(@SerializedName("locationId") val locationId: String) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
