/*
 * Forwards an event to upstream only when its runtime class is eventClass or a subtype of it, and
 * silently drops all other events.
 */
package com.bratelor.smartclient.restclient.internal.sse.producer

import com.bratelor.smartclient.restclient.model.sse.event.Event
import kotlinx.coroutines.flow.FlowCollector

internal class ClassFilterCollector(
    private val upstream: FlowCollector<Event<*>>,
    private val eventClass: Class<*>,
) : FlowCollector<Event<*>> {

    override suspend fun emit(event: Event<*>) {
        when {
            eventClass.isAssignableFrom(event.javaClass) -> {
                upstream.emit(event)
            }

            else -> {
                // no-op
            }
        }
    }
}
