/*
 * Holds one tracked idle state per device in a concurrent map, next to a shared flow of idle-state
 * events, with the remaining-time-to-idle calculation passed in as a function.
 */
package com.bratelor.smartclient.manager.swatch

import com.bratelor.smartclient.manager.swatch.util.remainingTimeToIdleMillisOrNullWithDefault
import com.bratelor.smartclient.restclient.coroutines.util.createOperationsMutableEventSharedFlow
import dispatcher.DispatcherManager
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * The remaining-time function defaults to remainingTimeToIdleMillisOrNullWithDefault; callers may
 * pass another.
 */
class IdleStateTrackerImpl(
    private val dispatcherManager: DispatcherManager,
    private val swatchToRemainingTimeToIdleMillisOrNull: SwatchToRemainingTimeToIdleMillisOrNull = { statuses ->
        remainingTimeToIdleMillisOrNullWithDefault(statuses)
    },
) {
    // Keyed by device network id, so each device has at most one tracked state.
    private val idleStates = ConcurrentHashMap<DeviceNetworkId, TrackedIdleState>()
    // Its buffering and replay come from createOperationsMutableEventSharedFlow.
    private val idleStateFlow: MutableSharedFlow<TrackedIdleState> = createOperationsMutableEventSharedFlow()
}
