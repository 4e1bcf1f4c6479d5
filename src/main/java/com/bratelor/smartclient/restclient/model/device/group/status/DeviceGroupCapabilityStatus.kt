package com.bratelor.smartclient.restclient.model.device.group.status

import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.model.device.DeviceValueType
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import java.io.Serializable
import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as c_2

/**
 * Status of one capability attribute in a device group. Besides the ids, only value and valueType
 * are required. unit, data and timestamp default to null.
 */
data class DeviceGroupCapabilityStatus(
    @c_2("deviceGroupId")
    val deviceGroupId: String,
    @c_2("locationId")
    val locationId: String,
    @c_2("capabilityId")
    val capabilityId: String,
    @c_2("attributeName")
    val attributeName: String,
    @c_2("value")
    private val _value: JsonElementWrapper,
    @c_2("valueType")
    val valueType: DeviceValueType,
    @c_2("unit")
    val unit: String? = null,
    @c_2("data")
    private val _data: JsonElementWrapper? = null,
    @c_2("timestamp")
    val timestamp: DateTime? = null
) : Serializable {
    /**
     * Unwraps the private wrapper on each read, so callers only ever see a JsonElement.
     */
    val value : JsonElement
        get() = _value.jsonElement

    companion object {
        /**
         * Keep at 1L so instances serialized earlier still deserialize.
         */
        private const val serialVersionUID = 1L
    }
}
