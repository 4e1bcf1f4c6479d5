package com.bratelor.smartclient.restclient.internal.user

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Despite its name, the first property is tagged "code", whereas in ChangePassword it is tagged
 * "password".
 */
internal data class ResetPassword(
    @c_2("code")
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
