/*
 * Sealed base for requests that carry a setup flag and an optional token, sent as setup and token
 * and marked with ForceSerializeNulls.
 */
package com.bratelor.smartclient.restclient.model.device.shp.request

import com.bratelor.smartclient.restclient.internal.gson.forceserializenulls.ForceSerializeNulls
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@ForceSerializeNulls
public sealed class UpdateShpTokenDataRequest(
    @SerializedName("setup") val isSetUp: Boolean,
    @SerializedName("token") val token: String? = null
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
