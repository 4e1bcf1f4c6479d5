/*
 * Wraps an untyped list that Gson writes as the unselectedDevices array, with each element
 * serialized by its runtime type.
 */
package com.bratelor.smartclient.restclient.internal.settings.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class LocationSummaryUnselectedDevicesRequest(@SerializedName("unselectedDevices") val unselectedDevices: List<Any>) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
