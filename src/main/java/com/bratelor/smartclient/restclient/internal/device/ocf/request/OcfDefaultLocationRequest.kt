package com.bratelor.smartclient.restclient.internal.device.ocf.request

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * No unit conversion happens here. expiresInMs is stored exactly as the caller gives it.
 */
data class OcfDefaultLocationRequest(
    @c_2("locationId")
    private val locationId: String,
    @c_2("roomId")
    private val roomId: String?,
    @c_2("expiresIn")
    private val expiresInMs: Long
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
