/*
 * Gson body that completes a password reset with a code and the new password entered twice.
 */
package com.bratelor.smartclient.restclient.internal.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The property called password is sent under the JSON key code, not password.
 */
internal data class ResetPassword(
    @SerializedName("code")
    private val password: String,
    @SerializedName("newpassword")
    private val newPassword: String,
    @SerializedName("newpassword2")
    private val newPassword2: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
