/*
 * Keeps a list-valued state flow that starts empty. It hands LoadingStateTracker the SSE, network,
 * foreground and dispatcher managers, together with lambdas that read, write and clear that flow.
 */
package com.bratelor.smartclient.manager.hubdevice

import com.bratelor.smartclient.common.state.LoadingStateTracker
import com.bratelor.smartclient.manager.foreground.SuspendingAppForegroundManagerImpl
import com.bratelor.smartclient.manager.network.NetworkConnectManager
import com.bratelor.smartclient.manager.sse.HubSseConnectManagerImpl
import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.restclient.internal.RestClientImpl
import com.bratelor.smartclient.restclient.internal.device.DeviceEventSource
import dispatcher.DispatcherManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

internal class ConnectedHubDeviceManagerImpl(
    hubDeviceOperations: RestClientImpl,
    suspendingSseConnectManager: HubSseConnectManagerImpl,
    suspendingNetworkChangeManager: NetworkConnectManager,
    suspendingAppForegroundManager: SuspendingAppForegroundManagerImpl,
    dispatcherManager: DispatcherManager
) : ConnectedHubDeviceManager {
    /**
     * The REST client is kept only through its DeviceEventSource type, and the SSE manager only
     * through SseConnectManager.
     */
    private val hubDeviceOperations: DeviceEventSource = hubDeviceOperations
    private val sseConnectManager: SseConnectManager = suspendingSseConnectManager
    private val appForegroundManager: SuspendingAppForegroundManagerImpl = suspendingAppForegroundManager
    /**
     * The clearing lambda passed to the tracker resets this to an empty list, not to null.
     */
    private val state: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * The arguments after the managers are, in order: a reader of state, an identity mapping, a
     * writer, a clearer, null, and a predicate that always returns true.
     */
    private val tracker = LoadingStateTracker(
        suspendingSseConnectManager,
        suspendingNetworkChangeManager,
        suspendingAppForegroundManager,
        dispatcherManager,
        { state.value },
        { it },
        { state.value = it },
        { state.value = emptyList() },
        null,
        { true }
    )
}
