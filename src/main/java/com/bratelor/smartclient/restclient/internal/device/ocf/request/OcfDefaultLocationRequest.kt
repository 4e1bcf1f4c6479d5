/*
 * Gson body for setOcfDefaultLocation. expiresInMs is written under "expiresIn" as given, and
 * roomId may be null.
 */
package com.bratelor.smartclient.restclient.internal.device.ocf.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OcfDefaultLocationRequest(
    @SerializedName("locationId")
    private val locationId: String,
    @SerializedName("roomId")
    private val roomId: String?,
    @SerializedName("expiresIn")
    private val expiresInMs: Long
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
