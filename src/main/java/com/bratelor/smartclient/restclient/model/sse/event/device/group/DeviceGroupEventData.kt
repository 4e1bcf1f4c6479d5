/*
 * Carries a device group attribute event that Gson builds from the eventId, locationId,
 * deviceGroupId, capability, attribute, value and stateChange keys. The raw value is kept inside a
 * JsonElementWrapper, and the public value property unwraps it, so callers get a plain
 * JsonElement.
 */
package com.bratelor.smartclient.restclient.model.sse.event.device.group

import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName

/**
 * Data specific to device group events.
 */
@ConsistentCopyVisibility
data class DeviceGroupEventData internal constructor(
    @SerializedName("eventId") override val id: String?,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("deviceGroupId") val deviceGroupId: String,
    @SerializedName("capability") val capabilityId: String,
    @SerializedName("attribute") val attribute: String,
    @SerializedName("value") private val _value: JsonElementWrapper,
    @SerializedName("stateChange") private val isStateChange: Boolean
): EventData {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * This property is computed rather than stored: each read returns jsonElement from the private
     * wrapper.
     */
    val value: JsonElement get() = _value.jsonElement
}
