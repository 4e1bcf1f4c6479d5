/*
 * Adapts a FlowCollector of Event so it accepts Any? values. Each emitted value is cast to Event
 * and passed on to the downstream collector.
 */
package com.bratelor.smartclient.restclient.internal.sse.producer

import com.bratelor.smartclient.restclient.model.sse.event.Event
import kotlinx.coroutines.flow.FlowCollector

internal class EventTypeFilter(
    private val downstream: FlowCollector<Event<*>>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null or non-Event value makes this cast throw, so upstream must emit only Event
        // instances.
        val event = value as Event<*>

        downstream.emit(event)
    }
}
