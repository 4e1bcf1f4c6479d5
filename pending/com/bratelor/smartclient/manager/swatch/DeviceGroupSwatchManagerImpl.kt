/*
 * Builds a device-group swatch manager that stores the REST client as a SwatchClient. It passes
 * the SSE, network and foreground managers and the dispatcher to a LoadingStateTracker, with four
 * member references for group flows, a single flow, loading-state combining and command execution.
 */
package com.bratelor.smartclient.manager.swatch

import com.bratelor.smartclient.common.state.LoadingStateTracker
import com.bratelor.smartclient.manager.foreground.AppForegroundManager
import com.bratelor.smartclient.manager.network.NetworkConnectManager
import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.manager.status.DeviceGroupCapabilityStatusManager
import com.bratelor.smartclient.restclient.internal.RestClientImpl
import com.bratelor.smartclient.restclient.internal.swatch.SwatchClient
import dispatcher.DispatcherManager
import resources.SwatchResourcesProvider
import java.util.concurrent.ConcurrentHashMap

class DeviceGroupSwatchManagerImpl(
    swatchOperations: RestClientImpl,
    localDeviceGroupCapabilityStatusManager: DeviceGroupCapabilityStatusManager,
    private val suspendingSseConnectManager: SseConnectManager,
    suspendingNetworkChangeManager: NetworkConnectManager,
    suspendingAppForegroundManager: AppForegroundManager,
    dispatcherManager: DispatcherManager,
    swatchResourcesProvider: SwatchResourcesProvider,
) {

    /**
     * Assigning the RestClientImpl to a SwatchClient-typed field compiles only because it is one,
     * and code in this class can then reach just the SwatchClient members.
     */
    private val swatchOperations: SwatchClient = swatchOperations

    /**
     * This is a thread-safe map that rejects null keys and values.
     */
    private val deviceGroupFlowToLoadingStateMap = ConcurrentHashMap<Any, Any>()

    // Tracks loading state across SSE, network and foreground changes
    private val stateManager = LoadingStateTracker(
        suspendingSseConnectManager, suspendingNetworkChangeManager, suspendingAppForegroundManager, dispatcherManager,
        ::deviceGroupFlowList, ::deviceGroupFlow, ::groupLoadingStateCombine, ::execDeviceGroupCommand
    )
}
