/*
 * Holds the fields sent to register a new source, each under its SerializedName key. Only
 * locationId and deviceTypeName are required. The online field defaults to false, and the other
 * fields default to null.
 */
package com.bratelor.smartclient.restclient.model.avplatform.source

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SourceRegistrationForm(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("location")
    val locationId: String,
    @SerializedName("room_id")
    val roomId: String? = null,
    @SerializedName("default_profile")
    val defaultProfile: String? = null,
    @SerializedName("online")
    val online: Boolean = false,
    @SerializedName("device_type_name")
    val deviceTypeName: String,
    @SerializedName("serial_number")
    val serialNumber: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
