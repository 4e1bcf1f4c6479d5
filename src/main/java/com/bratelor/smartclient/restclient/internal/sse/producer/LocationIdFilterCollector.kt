/*
 * Passes an event on only when it is an IdentifierSource whose identifier appears in locationIds;
 * any other event is dropped without error.
 */
package com.bratelor.smartclient.restclient.internal.sse.producer

import com.bratelor.smartclient.restclient.model.sse.event.Event
import app.device.attribute.IdentifierSource
import kotlinx.coroutines.flow.FlowCollector

internal class LocationIdFilterCollector(
    private val upstream: FlowCollector<Event<*>>,
    private val locationIds: Collection<String>,
) : FlowCollector<Event<*>> {

    override suspend fun emit(event: Event<*>) {
        if (event is IdentifierSource && event.identifier in locationIds) {
            upstream.emit(event)
        }
    }
}
