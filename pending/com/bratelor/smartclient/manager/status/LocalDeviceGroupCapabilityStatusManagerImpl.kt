/*
 * Keeps cached local cloud statuses of device groups current from three sources: a full fetch per
 * location, SSE status-change events and the results of locally executed commands. The first two
 * reach a LoadingStateTracker as lambdas. Command results are merged into the cache and announced
 * through the tracker by group id. Initializers run in textual order, so the tracker is assigned
 * before the execution-state subscription is set up, and a callback cannot find it unassigned.
 */
package com.bratelor.smartclient.manager.status

import com.bratelor.smartclient.common.state.LoadingStateTracker
import com.bratelor.smartclient.manager.foreground.AppForegroundManager
import com.bratelor.smartclient.manager.network.NetworkConnectManager
import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.manager.status.cache.LocalDeviceGroupCapabilityStatusCache
import com.bratelor.smartclient.manager.status.command.CommandExecutionState
import com.bratelor.smartclient.manager.status.command.LocalDeviceGroupCommandExecutor
import com.bratelor.smartclient.manager.status.model.LocalCloudStatus
import com.bratelor.smartclient.restclient.coroutines.util.createEventFlow
import com.bratelor.smartclient.restclient.internal.RestClientImpl
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupStatus
import com.bratelor.smartclient.restclient.operation.device.group.DeviceGroupOperations
import com.bratelor.smartclient.restclient.rx.util.subscribeBy
import dispatcher.DispatcherManager
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class LocalDeviceGroupCapabilityStatusManagerImpl(
    deviceGroupOperations: RestClientImpl,
    private val cache: LocalDeviceGroupCapabilityStatusCache,
    private val commandExecutor: LocalDeviceGroupCommandExecutor,
    private val suspendingSseConnectManager: SseConnectManager,
    suspendingNetworkChangeManager: NetworkConnectManager,
    suspendingAppForegroundManager: AppForegroundManager,
    dispatcherManager: DispatcherManager,
    private val deviceGroupEventToLocalStatus: (DeviceGroupStatus) -> LocalCloudStatus = { LocalCloudStatus(it) },
    executionStateUpdater: (LocalCloudStatus, CommandExecutionState) -> LocalCloudStatus = { status, state -> status.update(state) },
    executionStateToLocalStatus: (CommandExecutionState) -> LocalCloudStatus = { LocalCloudStatus(it) },
    private val localStatusToIdentifier: (LocalCloudStatus) -> String = { it.id },
    private val localStatusesToIdentifiers: (List<LocalCloudStatus>) -> List<String> = { statuses -> statuses.map { it.id } },
    private val statusesToLocalStatuses: (String, List<DeviceGroupStatus>) -> List<LocalCloudStatus> = { _, statuses -> statuses.map { LocalCloudStatus(it) } }
) : DeviceGroupCapabilityStatusManager {

    private val deviceGroupOperations: DeviceGroupOperations = deviceGroupOperations

    init {
        createEventFlow()
    }

    private val tracker = LoadingStateTracker(
        suspendingSseConnectManager,
        suspendingNetworkChangeManager,
        suspendingAppForegroundManager,
        dispatcherManager,
        { locationId ->
            statusesToLocalStatuses(
                locationId,
                deviceGroupOperations.getAllDeviceGroupCapabilityStatusFullResponse(locationId)
            ).also { cache.set(it) }
        },
        { cache.get() == null },
        { cache.set(null) },
        {
            suspendingSseConnectManager.sseConnection
                .eventFlow()
                .mapNotNull { it.deviceGroup?.statusChange }
                .filter { suspendingSseConnectManager.firstEventTimestamp != null }
                .filter { cache.containsKey(it.getDeviceGroupId()) }
                .onEach { cache.put(it.getDeviceGroupId(), deviceGroupEventToLocalStatus(it.deviceGroupStatus)) }
                .map { cache.getAsList() }
        },
        { localStatusesToIdentifiers(cache.getAsList()) }
    )

    init {
        commandExecutor.executionStates.subscribeBy {
            // An execution state for a group that is not in the cache is ignored, so commands
            // never create entries.
            val id = it.commandResponseInfo.getDeviceGroupId()
            val status = cache.get(id) ?: return@subscribeBy
            // Command results are merged without waiting for a first event timestamp, unlike SSE
            // updates.
            val updated = status.merge(it.deviceGroupStatus)

            cache.put(id, updated)

            // Only the changed group's id is published, not the full list.
            tracker.publishEmission(localStatusToIdentifier(updated))
        }
    }
}
