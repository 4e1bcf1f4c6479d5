/*
 * Holds the live event flow and the set of active subscription filters, and folds those filters
 * into as few server-side filters as possible. Filters are keys of a concurrent map used as a set.
 * Events are pushed into the shared flow and read through a read-only view.
 */
package com.bratelor.smartclient.restclient.internal.sse

import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.util.ModelUtils
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.concurrent.ConcurrentHashMap

internal class SseSubscriptionRegistry {
    /**
     * Has no replay and one extra buffer slot. When a collector lags, the oldest buffered event is
     * dropped and the emitter does not wait; events emitted with no collector are lost.
     */
    val events =
        MutableSharedFlow<Event>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Used as a set: only the keys are read here.
     */
    private val subscriptionFilters = ConcurrentHashMap<SseSubscriptionFilter, Any>()

    val eventFlow = events.asSharedFlow()

    /**
     * Returns a new list, and an empty registry gives an empty list. Example: A(type T, events
     * [X], ids [1]) and B(T, [Y], [1]) with no capability filter first give X:[1] and Y:[1]. These
     * share ids, so they merge into one filter T, [X, Y], [1]. Ids are concatenated in key order
     * without removing duplicates.
     */
    fun getMergedFilters(): ArrayList<SseSubscriptionFilter> {
        val filters = subscriptionFilters.keys

        // Groups similar filters between different subscriptions:
        // one filter per type, event type and device capability filter holding all matching ids,
        // then those sharing ids and device capability filter are merged into one.
        return SseSubscriptionFilter.SseFilterType.values().flatMapTo(ArrayList()) { type ->
            Event.Type.values().flatMap { eventType ->
                filters.map { filter -> filter.toDeviceCapabilityFilter() }.distinct()
                    .mapNotNull { deviceCapabilityFilter ->
                        filters.filter { filter -> filter.type == type && filter.toDeviceCapabilityFilter() == deviceCapabilityFilter && filter.eventTypes.contains(eventType) }
                            .flatMap { it.ids }
                            .let(ModelUtils::nullIfEmpty)
                            ?.let { ids ->
                                SseSubscriptionFilter(
                                    type,
                                    eventType,
                                    ids,
                                    deviceCapabilityFilter?.attribute,
                                    deviceCapabilityFilter?.capabilityId,
                                    deviceCapabilityFilter?.componentId,
                                )
                            }
                    }
            }.groupBy { filter -> filter.ids to filter.toDeviceCapabilityFilter() }
                .map { (key, filtersByKey) ->
                    val deviceCapabilityFilter = key.second
                    // Each group has the same type, ids and capability filter, so only the event
                    // types are combined.
                    SseSubscriptionFilter(
                        type,
                        eventTypes = filtersByKey.flatMap { it.eventTypes },
                        ids = key.first,
                        attribute = deviceCapabilityFilter?.attribute,
                        capabilityId = deviceCapabilityFilter?.capabilityId,
                        componentId = deviceCapabilityFilter?.componentId,
                    )
                }
        }
    }
}
