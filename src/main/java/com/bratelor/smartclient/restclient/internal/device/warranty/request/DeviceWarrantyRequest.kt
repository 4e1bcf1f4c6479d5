/*
 * Gson body for the warranty POST, sent as a JSON object with serialNumber, modelCode and
 * countryCode keys. The fixed serialVersionUID keeps Java serialization stable.
 */
package com.bratelor.smartclient.restclient.internal.device.warranty.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class DeviceWarrantyRequest(
    @SerializedName("serialNumber") private val serialNumber: String,
    @SerializedName("modelCode") private val modelCode: String,
    @SerializedName("countryCode") private val countryCode: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
