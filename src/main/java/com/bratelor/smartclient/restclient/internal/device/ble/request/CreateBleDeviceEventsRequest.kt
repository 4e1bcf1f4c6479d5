/*
 * Gson request body that carries BLE device events under the "deviceEvents" JSON key,
 * Java-serializable with a fixed version id.
 */
package com.bratelor.smartclient.restclient.internal.device.ble.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class CreateBleDeviceEventsRequest(
    @SerializedName("deviceEvents") val deviceEvents: List<Any>
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
