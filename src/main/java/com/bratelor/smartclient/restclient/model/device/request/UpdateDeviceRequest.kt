/*
 * Request body for changing a device's label, location, room, icon key or indoor map details;
 * every field defaults to null so a caller can set only the ones to change.
 */
package com.bratelor.smartclient.restclient.model.device.request

import com.bratelor.smartclient.restclient.model.device.IndoorMapDeviceDetails
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateDeviceRequest(
    @SerializedName("label") val label: String? = null,
    @SerializedName("locationId") val locationId: String? = null,
    @SerializedName("roomId") val roomId: String? = null,
    @SerializedName("iconKey") val iconGroupKey: String? = null,
    @SerializedName("indoorMap") val indoorMapDeviceDetails: IndoorMapDeviceDetails? = null
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
