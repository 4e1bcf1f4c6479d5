package com.bratelor.smartclient.restclient.internal.user

import com.bratelor.smartclient.restclient.model.user.User

/**
 * An instance of [User] representing the logged-out state
 */
object LoggedOutUser : User {
    override val isLoggedIn = false

    override val uuid = ""

    override val username = ""

    override val email: String? = null

    override val fullName = ""

    override val countryCode: String? = null

    private const val serialVersionUID = 1L
    /**
     * Without this, deserializing would create a second instance, and identity checks against
     * LoggedOutUser would fail.
     */
    private fun readResolve(): Any { // Replace self with singleton
        return LoggedOutUser
    }
}
