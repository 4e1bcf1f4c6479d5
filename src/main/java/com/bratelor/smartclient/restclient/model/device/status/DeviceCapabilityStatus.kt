/*
 * Describes one attribute reading of a device capability: its value, value type, optional unit,
 * timestamp and extra data, with JSON names set by SerializedName. The raw value and data are kept
 * as private JsonElementWrapper fields.
 */
package com.bratelor.smartclient.restclient.model.device.status

import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.model.device.DeviceValueType
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class DeviceCapabilityStatus(
    @SerializedName("deviceId") public val deviceId: String,
    @SerializedName("locationId") public val locationId: String?,
    @SerializedName("componentId") public val componentId: String,
    @SerializedName("capabilityId") public val capabilityId: String,
    @SerializedName("attributeName") public val attributeName: String,
    @SerializedName("value") private val _value: JsonElementWrapper,
    @SerializedName("valueType") public val valueType: DeviceValueType,
    @SerializedName("unit") public val unit: String? = null,
    @SerializedName("timestamp") public val timestamp: DateTime? = null,
    @SerializedName("data") private val _data: JsonElementWrapper? = null
) : Serializable {

    /**
     * Unwraps the stored wrapper on every read, so callers get the plain JsonElement. The data
     * field has no public accessor in this class.
     */
    public val value: JsonElement
        get() = _value.jsonElement

    private companion object {
        private const val serialVersionUID = 1L
    }
}
