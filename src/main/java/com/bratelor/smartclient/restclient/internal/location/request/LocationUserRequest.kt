/*
 * Request body carrying one user's uuid, which Gson still writes as "uuid" even though the
 * property is private.
 */
package com.bratelor.smartclient.restclient.internal.location.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class LocationUserRequest(
    @SerializedName("uuid")
    private val userUuid: String
) : Serializable {
    internal companion object {
        private const val serialVersionUID = 1L


    }
}
