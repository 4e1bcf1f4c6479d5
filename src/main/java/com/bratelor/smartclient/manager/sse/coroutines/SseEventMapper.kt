/*
 * Adapts a FlowCollector so that each SSE event reaches the downstream collector wrapped as
 * EventOrConnectionStatus.Event.
 */
package com.bratelor.smartclient.manager.sse.coroutines

import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.restclient.model.sse.event.EventOrConnectionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class SseEventMapper(
    private val downstream: FlowCollector<EventOrConnectionStatus<Event<*>>>,
) : FlowCollector<Event<*>> {
    override suspend fun emit(value: Event<*>) {
        // The event is forwarded unchanged, and only its wrapper type differs.
        val eventData = EventOrConnectionStatus.Event(value)
        downstream.emit(eventData)
    }
}
