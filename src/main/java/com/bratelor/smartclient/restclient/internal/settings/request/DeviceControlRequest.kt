/*
 * Wraps a list of device control entries so that Gson writes it as a JSON object under the single
 * key deviceControls.
 */
package com.bratelor.smartclient.restclient.internal.settings.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class DeviceControlRequest(@SerializedName("deviceControls") val deviceControls: List<Any>) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
