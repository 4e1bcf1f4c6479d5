package com.bratelor.smartclient.restclient.model.sse.event.device.group

import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Data specific to device group events.
 */
@ConsistentCopyVisibility
data class DeviceGroupEventData internal constructor(
    @JsonName("eventId") override val id: String?,
    @JsonName("locationId") val locationId: String,
    @JsonName("deviceGroupId") val deviceGroupId: String,
    @JsonName("capability") val capabilityId: String,
    @JsonName("attribute") val attribute: String,
    @JsonName("value") private val _value: JsonElementWrapper,
    @JsonName("stateChange") private val isStateChange: Boolean
): EventData {
    companion object {
        /**
         * Keep this constant across releases so serialized copies stay readable.
         */
        private const val serialVersionUID = 1L
    }

    /**
     * Unwraps the stored wrapper, so the value can be any JSON type: primitive, object, array or
     * null. Callers must check its kind before reading it.
     */
    val value: JsonElement get() = _value.jsonElement
}
