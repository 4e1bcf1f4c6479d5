/*
 * Response envelope for single-device reads. Gson maps the JSON "device" field into device, and
 * SuspendingLegacyDeviceRepository unwraps it.
 */
package com.bratelor.smartclient.restclient.internal.device.legacy

import com.bratelor.smartclient.restclient.model.device.legacy.Device
import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class DeviceInfo(@SerializedName("device") val device: Device) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
