package com.bratelor.smartclient.manager.sse

import com.bratelor.smartclient.restclient.model.sse.SseConnectionData
import kotlinx.coroutines.flow.FlowCollector

/**
 * a helper collector to pass down the combined connect sse data
 */
internal class HubSseConnectDataCollector(
    private val downstream: FlowCollector<SseConnectionData>,
    private val hubSseConnectManager: HubSseConnectManagerImpl
) : FlowCollector<Unit> {

    /**
     * The Unit value is only a trigger; each one sends a freshly combined snapshot downstream.
     */
    override suspend fun emit(value: Unit) {
        downstream.emit(hubSseConnectManager.combineSseConnectionData())
    }
}
