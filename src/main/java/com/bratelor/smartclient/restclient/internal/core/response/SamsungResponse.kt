/*
 * Holds a response envelope whose code and message are private, so callers can read only the
 * nullable data payload.
 */
package com.bratelor.smartclient.restclient.internal.core.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

internal data class SamsungResponse<T>(
    @SerializedName("code") private val code: Int,
    @SerializedName("message") private val message: String,
    @SerializedName("data") val data: T?,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
