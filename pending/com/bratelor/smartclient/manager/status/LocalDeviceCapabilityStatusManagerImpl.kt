/*
 * Keeps local device capability statuses in a DeviceStatusCache, which the command executor feeds.
 * From construction on, each execution-state update the executor emits is put straight into the
 * cache. The class also holds an event flow, a converter from status to DeviceStatusIdentifier, a
 * lazily created reference to the queue handler, and a weakly held set of subscribers.
 */
package com.bratelor.smartclient.manager.status

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.manager.foreground.AppForegroundManager
import com.bratelor.smartclient.manager.network.NetworkConnectManager
import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.manager.status.cache.DeviceStatusCache
import com.bratelor.smartclient.manager.status.command.LocalDeviceCommandExecutor
import com.bratelor.smartclient.manager.status.model.LocalDeviceCapabilityStatus
import com.bratelor.smartclient.restclient.coroutines.util.createEventFlow
import com.bratelor.smartclient.restclient.internal.InternalRestClient
import com.bratelor.smartclient.restclient.operation.device.DeviceOperations
import com.bratelor.smartclient.restclient.rx.util.subscribeBy
import dispatcher.DispatcherManager
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Collections
import java.util.WeakHashMap

class LocalDeviceCapabilityStatusManagerImpl(
    deviceOperations: InternalRestClient,
    private val cache: DeviceStatusCache,
    private val commandExecutor: LocalDeviceCommandExecutor,
    suspendingSseConnectManager: SseConnectManager,
    suspendingNetworkChangeManager: NetworkConnectManager,
    suspendingAppForegroundManager: AppForegroundManager,
    private val dispatcherManager: DispatcherManager,
) : LocalDeviceCapabilityStatusManager {
    /**
     * Typed as DeviceOperations, so the InternalRestClient passed in must implement it.
     */
    private val deviceOperations: DeviceOperations = deviceOperations

    private val localStatusToIdentifier: (LocalDeviceCapabilityStatus) -> DeviceStatusIdentifier =
        { it.toIdentifier() }

    /**
     * Typed as mutable, so StatusEvent values can be emitted into the flow as well as collected
     * from it.
     */
    private val eventFlow: MutableSharedFlow<StatusEvent> = createEventFlow()

    /**
     * The function reference to handleQueueRequest is created on first access, not at
     * construction.
     */
    private val queueManager by lazy { ::handleQueueRequest }

    /**
     * Backed by a WeakHashMap, so a subscriber leaves the set once nothing else holds it strongly;
     * membership follows the subscribers' equals and hashCode.
     */
    private val weakSet: MutableSet<StatusSubscriber> =
        Collections.newSetFromMap(WeakHashMap())

    init {
        // Unlike the cloud manager, updates go straight to the cache with no tracker in between.
        commandExecutor.executionStateUpdates.subscribeBy {
            cache.put(it)
        }
    }

    // No request type is handled here, so every call ends without a matching branch.
    private suspend fun handleQueueRequest(): SmartClientResult<*> {
        throw NoWhenBranchMatchedException()
    }
}
