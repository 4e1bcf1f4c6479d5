/*
 * Holds the fields of one device event as Gson reads them, with SerializedName mapping each JSON
 * key onto a property. The raw value and the data entries are kept privately as
 * JsonElementWrapper. The public value and data getters unwrap them to JsonElement each time they
 * are read.
 */
package com.bratelor.smartclient.restclient.internal.sse.model.event

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.device.DeviceValueType
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.bratelor.smartclient.util.toImmutableMap

data class HubDeviceEventData(
    @SerializedName("eventId")
    override val id: String,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("componentId")
    val componentId: String,
    @SerializedName("capability")
    val capabilityId: String,
    @SerializedName("attribute")
    val attribute: String,
    @SerializedName("value")
    @Suppress("PropertyName")
    private val _value: JsonElementWrapper,
    @SerializedName("valueType")
    val valueType: DeviceValueType,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("stateChange")
    val isStateChange: Boolean,
    @SerializedName("data")
    @Suppress("PropertyName")
    private val _data: Map<String, JsonElementWrapper>? = null
) : EventData {

    companion object {
        private const val serialVersionUID: Long = 1
    }

    /**
     * Returns the element inside the stored wrapper on each read.
     */
    val value: JsonElement
        get() = _value.jsonElement

    /**
     * Each read unwraps every entry into a new map, so a stored {"level": wrapper of 5} reads as
     * {"level": 5}.
     */
    val data: Map<String, JsonElement>?
        @Suppress("UNCHECKED_CAST")
        get() = _data
                ?.mapValues { it.value.jsonElement }
                .toImmutableMap() as Map<String, JsonElement>
}
