package com.bratelor.smartclient.manager.interactive

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import dispatcher.DispatcherManager

/**
 * Wraps the suspending manager; stateFlow re-emits its states as this class's InteractiveState.
 */
class InteractiveStateManager(
    suspendingInteractiveStateManager: SuspendingInteractiveStateManager,
    dispatcherManager: DispatcherManager
) {
    val suspendingManager: SuspendingInteractiveStateManager = suspendingInteractiveStateManager
    // The suspending manager's states, converted to this manager's state type and exposed as an Rx stream
    val stateFlow =
        suspendingInteractiveStateManager.getStateFlow()
            .map { StateConverter.convert(it) }
            .asObservable(dispatcherManager.dispatcher)

    /**
     * Separate from SuspendingInteractiveStateManager.InteractiveState; stateFlow carries only
     * values StateConverter produces from that enum.
     */
    enum class InteractiveState {
        INTERACTIVE,
        NON_INTERACTIVE
    }
}
