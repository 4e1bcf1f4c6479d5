/*
 * Describes which hub events a subscription receives, either for a list of device ids or a list of
 * location ids, each with its own event types. The sealed parent lets callers read eventTypes and
 * getIds without knowing which variant they hold. The JSON type value that picks the variant is
 * declared in HubSseSubscriptionFilter_PolymorphicDataContainer, while the SerializedName keys
 * here name the fields. ByDevice stores its optional component, capability and attribute as lists
 * to match the JSON shape, but its public constructor and getCapabilityFilter expose them as a
 * single CapabilityFilter.
 */
package com.bratelor.smartclient.restclient.internal.sse.model

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.sse.model.event.HubEvent

import java.io.Serializable

sealed class HubSseSubscriptionFilter : Serializable {

    abstract val eventTypes: List<HubEvent.Type>
    /**
     * Returns device ids for ByDevice and location ids for ByLocation; both variants store them
     * under the JSON key value.
     */
    abstract fun getIds(): List<String>

    /**
     * The primary constructor is private, so other code builds ByDevice only through the secondary
     * constructor below.
     */
    class ByDevice private constructor(
        @SerializedName("eventType")
        override val eventTypes: List<HubEvent.Type>,

        @SerializedName("value")
        private val deviceIds: List<String>,

        @SerializedName("component")
        private val componentIds: List<String>?,

        @SerializedName("capability")
        private val capabilityIds: List<String>?,

        @SerializedName("attribute")
        private val attributeNames: List<String>?
    ) : HubSseSubscriptionFilter() {

        // Wraps each CapabilityFilter part in a one-element list, or leaves it null when absent.
        // With no capabilityFilter all three lists are null and getCapabilityFilter returns null.
        constructor(
            eventTypes: List<HubEvent.Type>,
            deviceIds: List<String>,
            capabilityFilter: CapabilityFilter? = null
        ) : this(
            eventTypes = eventTypes,
            deviceIds = deviceIds,
            componentIds = capabilityFilter?.componentId?.let { listOf(it) },
            capabilityIds = capabilityFilter?.capabilityId?.let { listOf(it) },
            attributeNames = capabilityFilter?.attributeName?.let { listOf(it) }
        )

        override fun getIds(): List<String> = deviceIds

        // Reads only the first element of each list and returns null unless component and
        // capability are present. For example, CapabilityFilter("main", "switch", null) stores
        // ["main"], ["switch"] and null, so this returns it with a null attributeName.
        fun getCapabilityFilter(): CapabilityFilter? {
            val componentId = componentIds?.firstOrNull()
            val capabilityId = capabilityIds?.firstOrNull()
            val attributeName = attributeNames?.firstOrNull()

            return if (componentId != null && capabilityId != null) {
                CapabilityFilter(componentId, capabilityId, attributeName)
            } else {
                null
            }
        }

        // Compares all five fields; a null list and an empty list count as different.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ByDevice) return false
            if (eventTypes != other.eventTypes) return false
            if (deviceIds != other.deviceIds) return false
            if (componentIds != other.componentIds) return false
            if (capabilityIds != other.capabilityIds) return false
            if (attributeNames != other.attributeNames) return false
            return true
        }

        // Null lists contribute 0, matching the null handling in equals.
        override fun hashCode(): Int {
            var result = eventTypes.hashCode()
            result = 31 * result + deviceIds.hashCode()
            result = 31 * result + (componentIds?.hashCode() ?: 0)
            result = 31 * result + (capabilityIds?.hashCode() ?: 0)
            result = 31 * result + (attributeNames?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            StringBuilder()
                .append("ByDevice(eventTypes=")
                .append(eventTypes)
                .append(", deviceIds=")
                .append(deviceIds)
                .append(", componentIds=")
                .append(componentIds)
                .append(", capabilityIds=")
                .append(capabilityIds)
                .append(", attributeNames=")
                .append(attributeNames)
                .append(')')
                .toString()

        // Data class, so equality covers all three parts; only attributeName may be null.
        data class CapabilityFilter(
            val componentId: String,
            val capabilityId: String,
            val attributeName: String?
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * No optional parts here, so the constructor is public and takes the ids directly.
     */
    class ByLocation(
        @SerializedName("eventType")
        override val eventTypes: List<HubEvent.Type>,

        @SerializedName("value")
        private val locationIds: List<String>
    ) : HubSseSubscriptionFilter() {

        override fun getIds(): List<String> = locationIds

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ByLocation) return false
            if (eventTypes != other.eventTypes) return false
            if (locationIds != other.locationIds) return false
            return true
        }

        /**
         * Hashes the same two fields that equals compares.
         */
        override fun hashCode(): Int = 31 * eventTypes.hashCode() + locationIds.hashCode()

        override fun toString(): String =
            StringBuilder()
                .append("ByLocation(eventTypes=")
                .append(eventTypes)
                .append(", locationIds=")
                .append(locationIds)
                .append(')')
                .toString()

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Version id for Java serialization of the sealed root.
     */
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
