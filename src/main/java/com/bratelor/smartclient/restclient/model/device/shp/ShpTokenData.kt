/*
 * Maps the JSON keys "token" and "setup"; both fields are nullable, so either one may be missing
 * from the payload.
 */
package com.bratelor.smartclient.restclient.model.device.shp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShpTokenData(
    @SerializedName("token")
    val token: String?,

    @SerializedName("setup")
    val isSetUp: Boolean?
) : Serializable {
    companion object
    {
        private const val serialVersionUID = 1L
    }
}
