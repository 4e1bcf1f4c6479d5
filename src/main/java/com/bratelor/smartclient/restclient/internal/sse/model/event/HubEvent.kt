/*
 * Models hub events as a sealed, Serializable family keyed by EventData subtype, and Device is its
 * only case. Device wraps a HubDeviceEventData together with the event time. It exposes that data
 * through the label, identifier and attribute-info interfaces, and each value is derived from the
 * wrapped data whenever it is read.
 */
package com.bratelor.smartclient.restclient.internal.sse.model.event

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.sse.DeviceAttributeInfo
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import app.device.attribute.DeviceAttributeSource
import app.device.attribute.IdentifierSource
import app.device.attribute.LabelSource
import java.io.Serializable

sealed class HubEvent<T : EventData> : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }

    enum class Type {
        /**
         * DEVICE_EVENT is the JSON spelling of this constant and is the same type value that the
         * polymorphic container registers for Device.
         */
        @SerializedName("DEVICE_EVENT")
        DEVICE
    }

    data class Device constructor(
        @SerializedName("deviceEvent")
        val data: HubDeviceEventData,
        @SerializedName("eventTime")
        val timeMillis: Long
    ) : HubEvent<HubDeviceEventData>(), LabelSource, DeviceAttributeSource, IdentifierSource {

        companion object {
            private const val serialVersionUID: Long = 1
        }

        /**
         * The identifier is the location id, not the event id or the device id.
         */
        override val identifier: String
            get() = data.locationId

        /**
         * The label is the raw device id.
         */
        override val label: String
            get() = data.deviceId

        /**
         * Builds a new DeviceAttributeInfo on every access from four fields of the wrapped data.
         */
        override val attributeInfo: DeviceAttributeInfo
            get() = DeviceAttributeInfo(
                deviceId = data.deviceId,
                attribute = data.attribute,
                capabilityId = data.capabilityId,
                componentId = data.componentId
            )

        val eventData: EventData
            get() = data

    }


}
