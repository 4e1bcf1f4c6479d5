package com.bratelor.smartclient.restclient.internal.user

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * All three values are private, so they can only be set through the constructor.
 */
data class ChangePassword(
    @c_2("password")
    private val password: String,
    @c_2("newpassword")
    private val newPassword: String,
    @c_2("newpassword2")
    private val newPassword2: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
