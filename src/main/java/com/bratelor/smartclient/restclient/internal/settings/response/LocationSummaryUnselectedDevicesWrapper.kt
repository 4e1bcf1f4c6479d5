/*
 * Gson fills the list from the "unselectedDevices" JSON array, so each element stays a generic
 * Gson value such as a map or string.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class LocationSummaryUnselectedDevicesWrapper(
    @SerializedName("unselectedDevices")
    val unselectedDevices: List<Any>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
