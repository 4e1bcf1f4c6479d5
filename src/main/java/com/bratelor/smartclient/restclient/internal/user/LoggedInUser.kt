/*
 * User as returned by the server, filled by Gson from the keys in its SerializedName annotations;
 * only email and countryCode are nullable.
 */
package com.bratelor.smartclient.restclient.internal.user

import com.bratelor.smartclient.restclient.model.user.User
import com.google.gson.annotations.SerializedName

/**
 * Logged-in instance of [User] returned by the server
 */
data class LoggedInUser(
    @SerializedName("uuid")
    override val uuid: String,
    @SerializedName("username")
    override val username: String,
    @SerializedName("email")
    override val email: String?,
    @SerializedName("fullName")
    override val fullName: String,
    @SerializedName("countryCode")
    override val countryCode: String?

) : User {

    /**
     * Has no backing field, so Gson neither reads nor writes it, and every instance reports true.
     */
    override val isLoggedIn: Boolean
        get() = true

    companion object {
        private const val serialVersionUID = 1L
    }
}
