/*
 * Serves cloud status for local devices by handing its request and conversion logic to a
 * LoadingStateTracker built in the constructor. The tracker gets the SSE, network and foreground
 * managers, plus callbacks that convert CloudStatus values, map identifiers to
 * DeviceAttributeInfo, store results in the cache and answer custom requests. The command
 * executor's execution-state updates are fed into the tracker as requests. A custom cloud-status
 * request waits for network and foreground, then fetches swatch settings for a location and
 * device.
 */
package com.bratelor.smartclient.manager.status

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.state.CustomRequest
import com.bratelor.smartclient.common.state.LoadingStateTracker
import com.bratelor.smartclient.manager.foreground.AppForegroundManager
import com.bratelor.smartclient.manager.network.NetworkConnectManager
import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.manager.status.cache.LocalCloudStatusCache
import com.bratelor.smartclient.manager.status.command.LocalDeviceCommandExecutor
import com.bratelor.smartclient.restclient.coroutines.util.awaitNetworkAndForeground
import com.bratelor.smartclient.restclient.internal.InternalRestClient
import com.bratelor.smartclient.restclient.internal.swatch.SwatchClient
import com.bratelor.smartclient.restclient.rx.util.awaitResult
import com.bratelor.smartclient.restclient.rx.util.subscribeBy
import dispatcher.DispatcherManager

class LocalCloudStatusManagerImpl(
    swatchOperations: InternalRestClient,
    private val cache: LocalCloudStatusCache,
    commandExecutor: LocalDeviceCommandExecutor,
    private val suspendingSseConnectManager: SseConnectManager,
    private val suspendingNetworkChangeManager: NetworkConnectManager,
    private val suspendingAppForegroundManager: AppForegroundManager,
    dispatcherManager: DispatcherManager,
) : LocalCloudStatusManager {
    /**
     * Declared as SwatchClient, so the InternalRestClient passed in must be one; the swatch fetch
     * in onCustomRequest is its only use here.
     */
    private val swatchOperations: SwatchClient = swatchOperations

    /**
     * Converts identifiers one by one in list order; an empty list yields an empty list.
     */
    private val identifiersToDeviceAttributeInfoList: (List<LocalCloudStatusIdentifier>) -> List<DeviceAttributeInfo> =
        { identifiers -> identifiers.map { it.toDeviceAttributeInfo() } }

    private val cloudStatusToLocalCloudStatus: (CloudStatus) -> LocalCloudStatus =
        { it.toLocalCloudStatus() }

    /**
     * Applies the same conversion as the single-status lambda above to each element, keeping
     * order.
     */
    private val cloudStatusesToLocalCloudStatuses: (List<CloudStatus>) -> List<LocalCloudStatus> =
        { statuses -> statuses.map { it.toLocalCloudStatus() } }

    private val tracker: LoadingStateTracker

    init {
        // The last callback stores each status in the cache and ignores the request it came with.
        tracker = LoadingStateTracker(
            suspendingSseConnectManager,
            suspendingNetworkChangeManager,
            suspendingAppForegroundManager,
            dispatcherManager,
            { onCustomRequest(it) },
            { cloudStatusToLocalCloudStatus(it) },
            { cloudStatusesToLocalCloudStatuses(it) },
            { identifiersToDeviceAttributeInfoList(it) },
            { status, request -> cache.add(status) },
        )

        // Each execution-state update from the command executor becomes a tracker request, so
        // command results take the same path as other requests.
        commandExecutor.executionStateUpdates.subscribeBy {
            tracker.request(it)
        }
    }

    private suspend fun onCustomRequest(request: CustomRequest): SmartClientResult<*> {
        // The cast fails if the request data is not a CustomRequestData, and because this when is
        // the return value it must cover every case of that type, so a new subtype needs a branch
        // here.
        return when (val data = request.data as CustomRequestData) {
            is FetchCloudStatus -> {
                // Suspends before the fetch until network and foreground conditions are met.
                suspendingNetworkChangeManager.awaitNetworkAndForeground(suspendingAppForegroundManager)
                // The fetched settings are mapped to a LocalCloudStatus and awaited, so the caller
                // gets a SmartClientResult.
                swatchOperations.watchSwatchSettings(data.locationId, data.deviceId)
                    .map { cloudStatusToLocalCloudStatus(it) }
                    .awaitResult()
            }
            is UnsupportedCloudStatusRequest -> {
                // This request type is not served and always fails.
                suspend { }
                throw NullPointerException()
            }
        }
    }
}
