package com.bratelor.smartclient.restclient.model.sse.event.device

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.device.DeviceValueType
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.restclient.model.sse.event.EventData

/**
 * Data model for device events
 *
 * @property id Id of the event
 * @property owner Information of the location in which the event started
 * @property locationId Id of the location in which the event started, if available
 * @property deviceId Id of the device
 * @property componentId Id of the component
 * @property capabilityId Id of the capability
 * @property attribute Name of the attribute that changed
 * @property _value New value of the attribute
 * @property valueType Type of value for this new attribute
 * @property unit Unit of measurement, if applicable
 * @property isStateChange Set when this event is meant to change the device state
 * @property _data Optional extra data associated to this event
 */
@WrappedKeys(originalKeys = ["ownerType", "ownerId"], wrapperObjectKey = "owner")
data class DeviceEventData(
    @SerializedName("eventId")
    override val id: String?,
    @SerializedName("owner")
    val owner: Event.Owner,
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("componentId")
    val componentId: String,
    @SerializedName("capability")
    val capabilityId: String,
    @SerializedName("attribute")
    val attribute: String,
    @SerializedName("value")
    private val _value: JsonElementWrapper,
    @SerializedName("valueType")
    val valueType: DeviceValueType,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("stateChange")
    val isStateChange: Boolean,
    @SerializedName("data")
    private val _data: Map<String, JsonElementWrapper>? = null
) : EventData {
    /** Retrieve the "value" json element */
    fun getValue(): JsonElement = _value.jsonElement

    /** Retrieve the "data" json elements, if available */
    fun getData(): Map<String, JsonElement>? = _data?.mapValues { it.value.jsonElement }

    /**
     * Java serialization reads this private const as the class's static version id. Raising it
     * rejects every DeviceEventData serialized before the change, including the value and data
     * wrappers.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
