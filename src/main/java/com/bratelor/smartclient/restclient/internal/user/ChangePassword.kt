/*
 * Gson body for a password change: the current password plus the new password twice, under keys
 * password, newpassword and newpassword2.
 */
package com.bratelor.smartclient.restclient.internal.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChangePassword(
    @SerializedName("password")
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
