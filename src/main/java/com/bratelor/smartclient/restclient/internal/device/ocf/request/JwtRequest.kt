package com.bratelor.smartclient.restclient.internal.device.ocf.request

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class JwtRequest(
    @c_2("locationId")
    private val locationId: String,
    @c_2("roomId")
    private val roomId: String?,
    @c_2("scope")
    private val scopes: List<Any>,
    @c_2("deviceVerify")
    private val deviceVerify: String?,
    @c_2("uid")
    private val samsungAccountGuid: String?
) : Serializable {
    /**
     * The fixed serialVersionUID makes serialization compatibility depend on this constant, not on
     * the computed class hash.
     */
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
