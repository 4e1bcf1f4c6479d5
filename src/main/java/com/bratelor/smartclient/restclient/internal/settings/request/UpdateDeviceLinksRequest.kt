/*
 * Wraps an untyped list that Gson writes as the linkedDevices array, with each element serialized
 * by its runtime type.
 */
package com.bratelor.smartclient.restclient.internal.settings.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class UpdateDeviceLinksRequest(@SerializedName("linkedDevices") val linkedDevices: List<Any>) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
