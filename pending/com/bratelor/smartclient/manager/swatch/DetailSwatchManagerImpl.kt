/*
 * Builds a swatch manager that keeps the REST client and gives a LoadingStateTracker four things:
 * the SSE, network and foreground managers, the dispatcher, and four member references. Those
 * references supply a flow list, a single flow, a loading-state combiner and a command executor.
 */
package com.bratelor.smartclient.manager.swatch

import com.bratelor.smartclient.common.state.LoadingStateTracker
import com.bratelor.smartclient.manager.foreground.AppForegroundManager
import com.bratelor.smartclient.manager.network.NetworkConnectManager
import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.manager.status.LocalDeviceCapabilityStatusManager
import com.bratelor.smartclient.restclient.internal.RestClientImpl
import dispatcher.DispatcherManager
import java.util.concurrent.ConcurrentHashMap

class DetailSwatchManagerImpl(
    private val swatchOperations: RestClientImpl,
    localDeviceCapabilityStatusManager: LocalDeviceCapabilityStatusManager,
    suspendingSseConnectManager: SseConnectManager,
    suspendingNetworkChangeManager: NetworkConnectManager,
    suspendingAppForegroundManager: AppForegroundManager,
    dispatcherManager: DispatcherManager,
) {

    /**
     * A ConcurrentHashMap lets threads share this map without extra locking, and it throws on null
     * keys or values.
     */
    private val detailFlowToLoadingStateMap = ConcurrentHashMap<Any, Any>()

    // Tracks loading state across SSE, network and foreground changes
    private val stateManager = LoadingStateTracker(suspendingSseConnectManager, suspendingNetworkChangeManager, suspendingAppForegroundManager, dispatcherManager, ::detailFlowList, ::detailFlow, ::detailLoadingStateCombine, ::detailExecuteCommand)
}
