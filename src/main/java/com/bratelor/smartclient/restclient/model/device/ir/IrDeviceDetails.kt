package com.bratelor.smartclient.restclient.model.device.ir

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Supplies an empty object or array for these keys, matching the non-null map and list fields
 * below.
 */
@Default.Container(
    Default(json = "{}", key = "functionCodes"),
    Default(json = "[]", key = "childDevices"),
    Default(json = "{}", key = "metadata")
)
/**
 * Describes an IR device. children holds more IrDeviceDetails, so the structure can nest to any
 * depth.
 */
data class IrDeviceDetails(
    @c_2("profileId")
    val profileId: String? = null,
    @c_2("ocfDeviceType")
    val ocfDeviceType: String? = null,
    @c_2("parentDeviceId")
    val parentDeviceId: String? = null,
    @c_2("irCode")
    val irCodeId: String? = null,
    @c_2("functionCodes")
    val functionCodes: Map<String, Any>,
    @c_2("childDevices")
    val children: List<IrDeviceDetails>,
    @c_2("metadata")
    val metadata: Map<String, String>,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
