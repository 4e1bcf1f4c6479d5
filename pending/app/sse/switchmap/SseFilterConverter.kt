/*
 * Converts a hub filter into the general SseSubscriptionFilter. The subclass picks the filter
 * type, and each hub event type maps to its Event.Type. Only device filters can carry the
 * capability fields.
 */
package app.sse.switchmap

import com.bratelor.smartclient.restclient.internal.sse.model.HubSseSubscriptionFilter
import com.bratelor.smartclient.restclient.internal.sse.model.event.HubEvent
import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter.SseFilterType
import com.bratelor.smartclient.restclient.model.sse.event.Event

fun HubSseSubscriptionFilter.toSseSubscriptionFilter(): SseSubscriptionFilter {
    val filterType = when (this) {
        is HubSseSubscriptionFilter.ByDevice -> SseFilterType.DEVICE_IDS
        is HubSseSubscriptionFilter.ByLocation -> SseFilterType.LOCATION_IDS
    }

    // Location filters have no capability filter, so all three capability fields below stay null
    // for them.
    val capabilityFilter = (this as? HubSseSubscriptionFilter.ByDevice)?.capabilityFilter

    return SseSubscriptionFilter(
        type = filterType,
        eventTypes = eventTypes.map { eventType ->
            when (eventType) {
                // DEVICE is the only hub event type handled here. Repeated types collapse into one
                // in the following toSet.
                HubEvent.Type.DEVICE -> Event.Type.DEVICE
            }
        }.toSet(),
        ids = ids.toSet(),
        capabilityName = capabilityFilter?.attribute,
        capabilityId = capabilityFilter?.capability,
        componentId = capabilityFilter?.component
    )
}
