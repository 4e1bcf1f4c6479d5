/*
 * Adapts a FlowCollector of SSE connection data so that each value reaches the downstream
 * collector as a ConnectionStatus.
 */
package com.bratelor.smartclient.manager.sse.coroutines

import com.bratelor.smartclient.restclient.model.sse.SseConnectionData
import com.bratelor.smartclient.restclient.model.sse.event.EventOrConnectionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class SseConnectionStatusMapper(
    private val downstream: FlowCollector<EventOrConnectionStatus<*>>,
    private val extractor: ConnectionDataTransform,
) : FlowCollector<SseConnectionData> {
    override suspend fun emit(value: SseConnectionData) {
        // The status carries the result of checking this connection data against the extractor's
        // filters.
        val connectionStatus = EventOrConnectionStatus.ConnectionStatus(value.matchesFilters(extractor.filters))
        downstream.emit(connectionStatus)
    }
}
