/*
 * Pairs a connected hub and its devices with the SSE connection opened for it, as one value.
 */
package com.bratelor.smartclient.manager.sse

import com.bratelor.smartclient.restclient.configuration.ConnectedHubAndDevices
import com.bratelor.smartclient.restclient.internal.sse.SseConnect

internal data class HubDataAndSseConnect(
    val connectedHubAndDevices: ConnectedHubAndDevices,
    val sseConnect: SseConnect
)
