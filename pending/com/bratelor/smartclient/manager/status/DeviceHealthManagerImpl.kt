/*
 * Keeps a cache of device health data in step with the server by building a LoadingStateTracker
 * from lambdas. They are: a full fetch per location that refills the cache, a check for an empty
 * cache, a reset of the cache, an SSE-driven update flow and a snapshot of the cached list. The
 * tracker is created when the object is constructed and is not exposed through any member here.
 */
package com.bratelor.smartclient.manager.status

import com.bratelor.smartclient.common.state.LoadingStateTracker
import com.bratelor.smartclient.manager.foreground.AppForegroundManager
import com.bratelor.smartclient.manager.network.NetworkConnectManager
import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.manager.status.cache.DeviceHealthDataCache
import com.bratelor.smartclient.restclient.internal.RestClientImpl
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.restclient.operation.device.DeviceOperations
import dispatcher.DispatcherManager
import java.time.Instant
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class DeviceHealthManagerImpl(
    deviceOperations: RestClientImpl,
    private val cache: DeviceHealthDataCache,
    private val suspendingSseConnectManager: SseConnectManager,
    suspendingNetworkChangeManager: NetworkConnectManager,
    suspendingAppForegroundManager: AppForegroundManager,
    dispatcherManager: DispatcherManager,
    private val currentTimeProvider: () -> String = { Instant.now().toString() },
    private val deviceHealthEventConverter: (Event, String) -> DeviceHealthData? = { event, timestamp ->
        event.deviceHealthEvent?.let { DeviceHealthData(it, timestamp) }
    }
) : DeviceHealthManager {

    private val deviceOperations: DeviceOperations = deviceOperations

    private val tracker = LoadingStateTracker(
        suspendingSseConnectManager,
        suspendingNetworkChangeManager,
        suspendingAppForegroundManager,
        dispatcherManager,
        { locationId -> deviceOperations.getHealthStatusFullResponse(locationId).also { cache.set(it) } },
        { cache.get() == null },
        { cache.set(null) },
        {
            suspendingSseConnectManager.sseConnection
                .eventFlow()
                .mapNotNull { deviceHealthEventConverter(it, currentTimeProvider()) }
                .filter { suspendingSseConnectManager.firstEventTimestamp != null }
                .filter { cache.containsKey(it.deviceId) }
                .onEach { cache.put(it.deviceId, it) }
                .map { cache.getAsList() }
        },
        { cache.getAsList() }
    )
}
