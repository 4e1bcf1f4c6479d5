/*
 * Gson body for creating an account from username, password entered twice and full name.
 */
package com.bratelor.smartclient.restclient.internal.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class NewUser(
    @SerializedName("username")
    private val username: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("password2")
    private val password2: String,
    @SerializedName("fullName")
    private val fullName: String
) : Serializable {
    /**
     * Not a constructor parameter: it copies username at construction, so the same value is sent
     * under both keys.
     */
    @SerializedName("email")
    private val email = username

    companion object {
        private const val serialVersionUID = 1L
    }
}
