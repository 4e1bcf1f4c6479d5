/*
 * Gson maps the JSON keys access_token and refresh_token onto this Serializable pair of token
 * strings, with serialVersionUID fixed at 1.
 */
package com.bratelor.smartclient.restclient.model.auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class AuthorizationResponse(
    @SerializedName(value = "access_token") val accessToken: String,
    @SerializedName(value = "refresh_token") val refreshToken: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
