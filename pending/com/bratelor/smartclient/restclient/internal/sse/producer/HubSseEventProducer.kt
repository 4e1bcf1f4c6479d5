/*
 * Builds subscription filters limited to what the connected hub can serve. Each call reads a fresh
 * ConnectedHubAndDevices snapshot from hubAndDevicesProvider and keeps only ids that the snapshot
 * reports as connected or that match its location. It maps the event type through EventTypeMapper
 * and converts hub-specific HubSseSubscriptionFilter values into generic SseSubscriptionFilter.
 * Whenever nothing survives or the event type maps to null, it returns an empty list, which the
 * base class turns into an empty transform.
 */
package com.bratelor.smartclient.restclient.internal.sse.producer

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.bratelor.smartclient.restclient.configuration.ConnectedHubAndDevices
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.internal.sse.SseSubscriptionRegistry
import com.bratelor.smartclient.restclient.internal.sse.model.HubSseSubscriptionFilter
import com.bratelor.smartclient.restclient.model.sse.DeviceAttributeInfo
import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.util.invokeCatching
import dispatcher.DispatcherManager
import app.sse.switchmap.EventTypeMapper
import app.sse.switchmap.SseFilterConverter

internal class HubSseEventProducer(
    private val hubAndDevicesProvider: () -> ConnectedHubAndDevices,
    sseClient: SseSubscriptionRegistry,
    dispatcherManager: DispatcherManager,
    private val gson: Gson,
    logLabel: String,
    modelValidationMode: DebugConfig.ModelValidationMode,
) :
    SseEventProducer(
        gson,
        modelValidationMode,
        sseClient,
        dispatcherManager,
    ) {

    override fun createAttributeFilters(clazz: Class<*>, attributes: ArrayList<DeviceAttributeInfo>): List<SseSubscriptionFilter> {
        // The provider is invoked on every call, so the filters reflect connectivity at
        // subscription time only.
        val connectedDeviceIds = hubAndDevicesProvider().connectedDeviceIds
        // intersect returns a set, so repeated ids collapse. For example, connected {a, b} and
        // attributes on a, a and c give {a}.
        val availableDevices = connectedDeviceIds.intersect(attributes.map { it.deviceId })

        // The filter keeps every attribute entry whose device survived, including several entries
        // on one device, and each of those entries later gets its own filter.
        return attributes.filter { attributeInfo ->
            availableDevices.contains(attributeInfo.deviceId)
        }.let { filteredAttributes ->
            val eventType = EventTypeMapper.toHubEventType(clazz.findEventType())
            // A null hub event type and an empty selection both give no filters, which makes the
            // caller return an empty transform.
            if (filteredAttributes.isEmpty() || eventType == null) {
                emptyList()
            } else {
                // Each surviving entry becomes a single-device ByDevice filter with a capability
                // filter built from its component, capability and attribute, and is then converted
                // to the generic filter type.
                filteredAttributes
                    .map { attributeInfo ->
                        HubSseSubscriptionFilter.ByDevice(
                            eventTypes = listOf(eventType),
                            deviceIds = listOf(attributeInfo.deviceId),
                            capability = HubSseSubscriptionFilter.ByDevice.CapabilityFilter(
                                componentId = attributeInfo.componentId,
                                capabilityId = attributeInfo.capabilityId,
                                attribute = attributeInfo.attribute,
                            )
                        )
                    }
                    .map { activityLifecycleFilter ->
                        SseFilterConverter.toSseSubscriptionFilter(activityLifecycleFilter)
                    }
            }
        }
    }

    override fun createDeviceIdFilters(clazz: Class<*>, deviceIds: ArrayList<String>): List<SseSubscriptionFilter> {
        val connectedDeviceIds = hubAndDevicesProvider().connectedDeviceIds
        // Only requested ids that are also connected survive, and all of them share one filter.
        // For example, connected {a, b} and requested [b, c] give one filter for b.
        val availableDevices = connectedDeviceIds.intersect(deviceIds)

        val eventType = EventTypeMapper.toHubEventType(clazz.findEventType())
        if (availableDevices.isEmpty() || eventType == null) {
            return emptyList()
        }

        return listOf(
            SseFilterConverter.toSseSubscriptionFilter(
                HubSseSubscriptionFilter.ByDevice(
                    eventTypes = listOf(eventType),
                    deviceIds = availableDevices.toList(),
                )
            )
        )
    }

    override fun createLocationIdFilters(clazz: Class<*>, locationIds: ArrayList<String>): List<SseSubscriptionFilter> {
        // Only the connected hub's own location can be subscribed. For example, locationIds [L1,
        // L2] with hub location L2 give one ByLocation filter for L2, while [L1] alone gives none.
        val hubId = hubAndDevicesProvider().connectedHubData.locationId
        val eventType = EventTypeMapper.toHubEventType(clazz.findEventType())
        if (!locationIds.contains(hubId) || eventType == null) {
            return emptyList()
        }

        return listOf(
            SseFilterConverter.toSseSubscriptionFilter(
                HubSseSubscriptionFilter.ByLocation(
                    eventTypes = listOf(eventType),
                    locationIds = listOf(hubId),
                )
            )
        )
    }

    /**
     * Inside this initializer, logLabel refers to the constructor parameter, so "Hub" gives
     * "Hub-SSE-Event".
     */
    override val logLabel = "$logLabel-SSE-Event"

    override fun parseEvent(eventString: String): Event? {
        return invokeCatching(JsonSyntaxException::class.java) {
            gson.fromJson(eventString, Event::class.java)
        }
    }
}
