/*
 * Builds subscription filters straight from the caller's input, without consulting any connection
 * state, and parses raw event strings into Event objects with Gson. The subscribe methods of
 * SseEventProducer call these overrides after sanitizing the input. An empty filter list leads the
 * base class to return an empty transform.
 */
package com.bratelor.smartclient.restclient.internal.sse.producer

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.internal.sse.SseSubscriptionRegistry
import com.bratelor.smartclient.restclient.model.sse.DeviceAttributeInfo
import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.util.invokeCatching
import dispatcher.DispatcherManager

internal class CloudSseEventProducer(
    private val gson: Gson,
    modelValidationMode: DebugConfig.ModelValidationMode,
    sseClient: SseSubscriptionRegistry,
    dispatcherManager: DispatcherManager,
) : SseEventProducer(
    gson,
    modelValidationMode,
    sseClient,
    dispatcherManager,
) {

    override fun createAttributeFilters(clazz: Class<*>, attributes: ArrayList<DeviceAttributeInfo>): List<SseSubscriptionFilter> {
        // Each attribute entry becomes its own DEVICE_IDS filter holding a single device id plus
        // that entry's attribute, capability and component. For example, two entries for device a
        // give two filters. An empty input gives an empty list.
        return attributes.map {
            SseSubscriptionFilter(
                type = SseSubscriptionFilter.SseFilterType.DEVICE_IDS,
                eventType = clazz.findEventType(),
                value = listOf(it.deviceId),
                attribute = it.attribute,
                capabilityId = it.capabilityId,
                componentId = it.componentId,
            )
        }
    }

    override fun createDeviceIdFilters(clazz: Class<*>, deviceIds: ArrayList<String>): List<SseSubscriptionFilter> {
        // Every requested device id goes into one DEVICE_IDS filter, unlike the attribute case,
        // which builds one filter per entry.
        return listOf(
            SseSubscriptionFilter(
                type = SseSubscriptionFilter.SseFilterType.DEVICE_IDS,
                eventType = clazz.findEventType(),
                value = deviceIds,
            )
        )
    }

    override fun createLocationIdFilters(clazz: Class<*>, locationIds: ArrayList<String>): List<SseSubscriptionFilter> {
        return listOf(
            SseSubscriptionFilter(
                type = SseSubscriptionFilter.SseFilterType.LOCATION_IDS,
                eventType = clazz.findEventType(),
                value = locationIds,
            )
        )
    }

    /**
     * Resolves to "Cloud-SSE-Event".
     */
    override val logLabel: String = "Cloud" + "-SSE-Event"

    override fun parseEvent(eventString: String): Event? {
        // processEvent emits only a non-null result, so a string Gson rejects with
        // JsonSyntaxException never reaches subscribers.
        return invokeCatching(JsonSyntaxException::class.java) {
            gson.fromJson(eventString, Event::class.java)
        }
    }
}
