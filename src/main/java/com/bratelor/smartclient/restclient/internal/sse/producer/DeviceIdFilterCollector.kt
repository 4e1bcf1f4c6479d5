/*
 * Passes an event on only when it is a LabelSource whose label appears in deviceIds; events of any
 * other type are dropped.
 */
package com.bratelor.smartclient.restclient.internal.sse.producer

import com.bratelor.smartclient.restclient.model.sse.event.Event
import app.device.attribute.LabelSource
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceIdFilterCollector(
    private val upstream: FlowCollector<Event<*>>,
    private val deviceIds: Collection<String>,
) : FlowCollector<Event<*>> {

    override suspend fun emit(event: Event<*>) {
        if (event is LabelSource && event.label in deviceIds) {
            upstream.emit(event)
        }
    }
}
