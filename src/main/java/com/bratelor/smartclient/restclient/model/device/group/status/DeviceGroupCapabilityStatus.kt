/*
 * Holds one attribute reading for a capability in a device group, mapped by Gson from the names in
 * each SerializedName and also Java-serializable. The raw value and optional data arrive wrapped
 * in JsonElementWrapper, and the public value property unwraps the first. Unit, data and timestamp
 * default to null when omitted in Kotlin.
 */
package com.bratelor.smartclient.restclient.model.device.group.status

import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.model.device.DeviceValueType
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import java.io.Serializable
import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class DeviceGroupCapabilityStatus(
    @SerializedName("deviceGroupId")
    val deviceGroupId: String,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("capabilityId")
    val capabilityId: String,
    @SerializedName("attributeName")
    val attributeName: String,
    @SerializedName("value")
    private val _value: JsonElementWrapper,
    @SerializedName("valueType")
    val valueType: DeviceValueType,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("data")
    private val _data: JsonElementWrapper? = null,
    @SerializedName("timestamp")
    val timestamp: DateTime? = null
) : Serializable {
    /**
     * Reads _value.jsonElement again on each access rather than storing a copy, so it always
     * reflects the wrapper.
     */
    val value : JsonElement
        get() = _value.jsonElement

    companion object {
        /**
         * Java serialization compares this id on load, so incompatible field changes need a new
         * value.
         */
        private const val serialVersionUID = 1L
    }
}
