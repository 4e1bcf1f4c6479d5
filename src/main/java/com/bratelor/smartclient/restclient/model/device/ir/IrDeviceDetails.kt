/*
 * Describes an IR-controlled device as Gson-mapped, Java-serializable data. Its children field
 * holds further IrDeviceDetails, so the data forms a tree.
 */
package com.bratelor.smartclient.restclient.model.device.ir

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Each Default pairs a JSON key with a literal of that field's shape: an empty object for the two
 * maps and an empty array for the list. These are exactly the non-nullable fields lacking Kotlin
 * defaults.
 */
@Default.Container(
    Default(json = "{}", key = "functionCodes"),
    Default(json = "[]", key = "childDevices"),
    Default(json = "{}", key = "metadata")
)
data class IrDeviceDetails(
    @SerializedName("profileId")
    val profileId: String? = null,
    @SerializedName("ocfDeviceType")
    val ocfDeviceType: String? = null,
    @SerializedName("parentDeviceId")
    val parentDeviceId: String? = null,
    @SerializedName("irCode")
    val irCodeId: String? = null,
    @SerializedName("functionCodes")
    val functionCodes: Map<String, Any>,
    @SerializedName("childDevices")
    val children: List<IrDeviceDetails>,
    @SerializedName("metadata")
    val metadata: Map<String, String>,
) : Serializable {
    companion object {
        /**
         * Java serialization checks this id on load.
         */
        private const val serialVersionUID = 1L
    }
}
