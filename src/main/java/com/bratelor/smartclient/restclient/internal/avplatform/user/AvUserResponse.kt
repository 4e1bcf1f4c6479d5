/*
 * Wraps the AvUser object found under the "user" key of the v1/user response.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.user

import com.bratelor.smartclient.restclient.model.avplatform.user.AvUser
import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class AvUserResponse(
    @SerializedName(value = "user") val user: AvUser
) : Serializable {

    companion object {

        /**
         * Pinned so Java serialization's version check stays stable across builds.
         */
        @Suppress("ConstPropertyName")
        private const val serialVersionUID = 1L
    }
}
