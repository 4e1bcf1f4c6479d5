/*
 * A Gson-mapped, serializable category name and resource type, read from the JSON keys name and
 * resourceType into differently named properties.
 */
package com.bratelor.smartclient.restclient.model.device.category

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceCategoryDetails(
    @SerializedName("name") val categoryName: String,
    @SerializedName("resourceType") val ocfDeviceType: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
