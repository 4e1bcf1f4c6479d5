/*
 * Gson body asking for a password reset, carrying only the username under key username.
 */
package com.bratelor.smartclient.restclient.internal.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class RequestResetPassword(
    @SerializedName("username")
    private val username: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
