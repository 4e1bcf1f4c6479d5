/*
 * Gson body for createJwt. The private fields go out under their SerializedName keys, so scopes is
 * sent as "scope" and samsungAccountGuid as "uid", and null values follow Gson's null handling.
 */
package com.bratelor.smartclient.restclient.internal.device.ocf.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JwtRequest(
    @SerializedName("locationId")
    private val locationId: String,
    @SerializedName("roomId")
    private val roomId: String?,
    @SerializedName("scope")
    private val scopes: List<Any>,
    @SerializedName("deviceVerify")
    private val deviceVerify: String?,
    @SerializedName("uid")
    private val samsungAccountGuid: String?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
