package com.bratelor.smartclient.restclient.internal.user

import com.bratelor.smartclient.restclient.model.user.User
import com.google.gson.annotations.SerializedName as c_2

/**
 * Logged-in instance of [User] returned by the server
 */
data class LoggedInUser(
    @c_2("uuid")
    override val uuid: String,
    @c_2("username")
    override val username: String,
    @c_2("email")
    override val email: String?,
    @c_2("fullName")
    override val fullName: String,
    @c_2("countryCode")
    override val countryCode: String?

) : User {

    /**
     * This is fixed to true for every instance, because the logged-out state is represented by
     * LoggedOutUser instead.
     */
    override val isLoggedIn: Boolean
        get() = true

    companion object {
        private const val serialVersionUID = 1L
    }
}
