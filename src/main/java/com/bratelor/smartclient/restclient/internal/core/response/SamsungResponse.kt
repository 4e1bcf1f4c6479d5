package com.bratelor.smartclient.restclient.internal.core.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only data is readable outside this class, and it may be null.
 */
internal data class SamsungResponse<T>(
    @c_2("code") private val code: Int,
    @c_2("message") private val message: String,
    @c_2("data") val data: T?,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
