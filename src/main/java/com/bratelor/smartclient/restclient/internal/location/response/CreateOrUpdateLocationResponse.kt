/*
 * Response body from a location create or update call; Gson reads only the locationId field and
 * skips any other fields.
 */
package com.bratelor.smartclient.restclient.internal.location.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class CreateOrUpdateLocationResponse(
    @SerializedName("locationId")
    val locationId: String,
) : Serializable {
    internal companion object {
        private const val serialVersionUID = 1L
    }
}
