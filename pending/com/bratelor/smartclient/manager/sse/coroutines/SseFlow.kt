/*
 * Wraps an event flow with its filter list and hands collection straight to that flow.
 * withConnectionStatus merges these events with a CloudSseConnectManager's connection updates, so
 * one collector receives both, each update tagged with the same filters.
 */
package com.bratelor.smartclient.manager.sse.coroutines

import com.bratelor.smartclient.manager.sse.CloudSseConnectManager
import com.bratelor.smartclient.restclient.coroutines.util.NEVER_FLOW
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.restclient.model.sse.event.EventOrConnectionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class SseFlow private constructor(
    private val upstream: Flow<Event>,
    val filters: List<Any>
) : Flow<Event> by upstream {

    /**
     * After the filters are attached, distinctUntilChanged drops any update equal to the one
     * before it, while events pass through unfiltered.
     */
    fun withConnectionStatus(
        sseConnectManager: CloudSseConnectManager
    ): Flow<EventOrConnectionStatus<*>> = merge(
        sseConnectManager.connectionDataFlow().map { EventOrConnectionStatus.ConnectionStatus(it.withFilters(filters)) }.distinctUntilChanged(),
        map { EventOrConnectionStatus.Event(it) }
    )

    companion object {
        fun create(source: Flow<Event>, filters: List<Any>) = SseFlow(source, filters)
        fun empty() = SseFlow(NEVER_FLOW, listOf())
    }
}
