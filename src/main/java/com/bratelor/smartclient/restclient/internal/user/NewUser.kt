package com.bratelor.smartclient.restclient.internal.user

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

internal data class NewUser(
    @c_2("username")
    private val username: String,
    @c_2("password")
    private val password: String,
    @c_2("password2")
    private val password2: String,
    @c_2("fullName")
    private val fullName: String
) : Serializable {
    /**
     * Email is not taken as a separate argument. It always copies the username value.
     */
    @c_2("email")
    private val email = username

    companion object {
        private const val serialVersionUID = 1L
    }
}
