/*
 * Builds the main swatch manager, which stores the REST client as a SwatchClient and keeps three
 * concurrent maps. A LoadingStateTracker gets the SSE, network and foreground managers, the
 * dispatcher, and four member references for the main flow list, one flow, loading-state combining
 * and device command execution. Properties initialize top to bottom, so the maps exist before the
 * tracker is built.
 */
package com.bratelor.smartclient.manager.swatch

import com.bratelor.smartclient.common.state.LoadingStateTracker
import com.bratelor.smartclient.manager.foreground.AppForegroundManager
import com.bratelor.smartclient.manager.network.NetworkConnectManager
import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.manager.status.DeviceHealthManager
import com.bratelor.smartclient.manager.status.LocalCloudStatusManager
import com.bratelor.smartclient.manager.status.LocalDeviceCapabilityStatusManager
import com.bratelor.smartclient.restclient.internal.RestClientImpl
import com.bratelor.smartclient.restclient.internal.swatch.SwatchClient
import dispatcher.DispatcherManager
import resources.SwatchResourcesProvider
import java.util.concurrent.ConcurrentHashMap

class MainSwatchManagerImpl(
    swatchOperations: RestClientImpl,
    localDeviceCapabilityStatusManager: LocalDeviceCapabilityStatusManager,
    localCloudStatusManager: LocalCloudStatusManager,
    deviceHealthManager: DeviceHealthManager,
    private val suspendingSseConnectManager: SseConnectManager,
    suspendingNetworkChangeManager: NetworkConnectManager,
    suspendingAppForegroundManager: AppForegroundManager,
    dispatcherManager: DispatcherManager,
    swatchResourcesProvider: SwatchResourcesProvider,
) {
    /**
     * Because this field is typed as SwatchClient, only that type's calls on the RestClientImpl
     * are visible here.
     */
    private val swatchOperations: SwatchClient = swatchOperations

    private val mainFlowToLoadingStateMap = ConcurrentHashMap<Any, Any>()

    /**
     * Like the other maps in this class, it is a ConcurrentHashMap and throws on null keys or
     * values.
     */
    private val localStatusMap = ConcurrentHashMap<Any, Any>()

    private val healthStatusMap = ConcurrentHashMap<Any, Any>()

    // Tracks loading state across SSE, network and foreground changes
    private val stateManager = LoadingStateTracker(
        suspendingSseConnectManager, suspendingNetworkChangeManager, suspendingAppForegroundManager, dispatcherManager,
        ::mainFlowList, ::mainFlow, ::mainLoadingStateCombine, ::execDeviceCommand
    )
}
