/*
 * Provides two list conversions for SSE subscription filters. flattenFilters splits each filter
 * into single filters, one per event type and id pair. toHubFilters maps general filters to hub
 * filters and throws IllegalArgumentException for any event or filter type the hub form cannot
 * express.
 */
package app.sse.switchmap

import com.bratelor.smartclient.restclient.internal.sse.model.HubSseSubscriptionFilter
import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter.SseFilterType

/**
 * Example: a filter with event types {A, B} and ids {x, y, z} yields six filters. A filter with no
 * event types or no ids yields none. toDeviceCapabilityFilter is evaluated again for each field of
 * each output.
 */
internal fun List<SseSubscriptionFilter>.flattenFilters(): ArrayList<SseSubscriptionFilter> {
    return flatMap { sseSubscriptionFilter ->
        sseSubscriptionFilter.eventTypes.flatMap { eventType ->
            sseSubscriptionFilter.ids.map { id ->
                SseSubscriptionFilter(
                    type = sseSubscriptionFilter.type,
                    eventType = eventType,
                    id = id,
                    capabilityName = sseSubscriptionFilter.toDeviceCapabilityFilter()?.attribute,
                    capabilityId = sseSubscriptionFilter.toDeviceCapabilityFilter()?.capabilityId,
                    componentId = sseSubscriptionFilter.toDeviceCapabilityFilter()?.componentId
                )
            }
        }
    }.toCollection(ArrayList())
}

internal fun ArrayList<SseSubscriptionFilter>.toHubFilters(): ArrayList<HubSseSubscriptionFilter> {

    // Any event type whose toHubEventType is null aborts the whole conversion, so no partial list
    // is returned.
    return map { sseSubscriptionFilter ->
        val eventTypes =
            sseSubscriptionFilter.eventTypes.map { it.toHubEventType() ?: throw IllegalArgumentException("$it Event.Type is not currently supported by the hub-based implementation of SSE.") }
        val ids = sseSubscriptionFilter.ids.toList()

        // INSTALLED_SMART_APP_IDS and UNKNOWN have no hub counterpart and fail the whole
        // conversion.
        when (sseSubscriptionFilter.type) {
            SseFilterType.LOCATION_IDS -> HubSseSubscriptionFilter.ByLocation(
                eventTypes = eventTypes,
                ids = ids
            )
            // A device filter keeps a capability filter only when toDeviceCapabilityFilter returns
            // non-null, and location filters never get one.
            SseFilterType.DEVICE_IDS -> HubSseSubscriptionFilter.ByDevice(
                eventTypes = eventTypes,
                ids = ids,
                capabilityFilter = sseSubscriptionFilter.toDeviceCapabilityFilter()?.let {
                    HubSseSubscriptionFilter.ByDevice.CapabilityFilter(
                        component = it.componentId,
                        capability = it.capabilityId,
                        attribute = it.attribute
                    )
                }
            )
            SseFilterType.INSTALLED_SMART_APP_IDS, SseFilterType.UNKNOWN ->
                throw IllegalArgumentException("$sseSubscriptionFilter SseFilterType is not currently supported by the hub-based implementation of SSE")
        }
    }.toCollection(ArrayList())
}
