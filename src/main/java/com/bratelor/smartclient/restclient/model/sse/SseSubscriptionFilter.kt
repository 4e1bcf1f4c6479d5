/*
 * Describes an SSE subscription filter: a target kind, event types, ids, and optional attribute,
 * capability and component sets, each bound by Gson to its annotated JSON key. The secondary
 * constructors turn single values or collections into sets. toDeviceCapabilityFilter reduces the
 * narrowing sets to one DeviceCapabilityFilter.
 */
package com.bratelor.smartclient.restclient.model.sse

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.Event
import java.io.Serializable

data class SseSubscriptionFilter(@SerializedName("type")
                                 val type: SseFilterType,
                                 @SerializedName("eventType")
                                 val eventTypes: Set<Event.Type>,
                                 @SerializedName("value")
                                 val ids: Set<String>,
                                 @SerializedName("attribute")
                                 val attributes: Set<String>? = null,
                                 @SerializedName("capability")
                                 val capabilityIds: Set<String>? = null,
                                 @SerializedName("component")
                                 val componentIds: Set<String>? = null) : Serializable {

    /**
     * Copies both collections with toSet, so duplicate ids or event types collapse into one entry.
     * Each non-null single attribute, capability or component becomes a one-element set, and null
     * stays null.
     */
    constructor(type: SseFilterType,
                eventTypes: Collection<Event.Type>,
                value: Collection<String>,
                attribute: String? = null,
                capabilityId: String? = null,
                componentId: String? = null)
            : this(type, eventTypes.toSet(), value.toSet(), attribute?.let { setOf(attribute) },
            capabilityId?.let { setOf(capabilityId) }, componentId?.let { setOf(componentId) })

    constructor(type: SseFilterType,
                eventType: Event.Type,
                value: Collection<String>,
                attribute: String? = null,
                capabilityId: String? = null,
                componentId: String? = null) : this(type, setOf(eventType), value, attribute, capabilityId, componentId)

    /**
     * Wraps the single event type and id in sets and goes on through the collection constructor.
     * For example, (DEVICE_IDS, type, "d1") gives ids {"d1"} and null narrowing sets.
     */
    constructor(type: SseFilterType,
                eventType: Event.Type,
                value: String,
                attribute: String? = null,
                capabilityId: String? = null,
                componentId: String? = null) : this(type, setOf(eventType), setOf(value), attribute, capabilityId, componentId)

    // Returns null unless both a capability and a component are present.
    fun toDeviceCapabilityFilter(): DeviceCapabilityFilter? {
        // Only the first element of each set, in iteration order, is used, so any extra
        // attributes, capabilities or components are dropped. A missing or empty attribute set
        // just gives a null attribute.
        val attribute = this.attributes?.firstOrNull()

        // The capability is checked before the component, and an empty set counts as absent. For
        // example, capabilities {"switch"} with components {} returns null.
        return DeviceCapabilityFilter(
            attribute = attribute,
            capabilityId = this.capabilityIds?.firstOrNull() ?: return null,
            componentId = this.componentIds?.firstOrNull() ?: return null
        )
    }

    data class DeviceCapabilityFilter(val attribute: String?,
                                      val capabilityId: String,
                                      val componentId: String): Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    @Enumerable(defaultName = "unknown")
    enum class SseFilterType {
        @SerializedName("LOCATIONIDS")
        LOCATION_IDS,
        @SerializedName("DEVICEIDS")
        DEVICE_IDS,
        @SerializedName("INSTALLEDSMARTAPPIDS")
        INSTALLED_SMART_APP_IDS,
        UNKNOWN;
    }

    companion object {
        private const val serialVersionUID = -8543961719692264925L
    }
}
