package com.bratelor.smartclient.manager.idle

import dispatcher.DispatcherManager
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * flowOn runs the upstream collection and mapping on dispatcherManager.dispatcher, not on the
 * collector's dispatcher.
 */
class IdleStateManager(
	private val suspendingIdleStateManager: SuspendingIdleStateManager,
      dispatcherManager: DispatcherManager
) {
	// The suspending manager's idle state, mapped to IdleState
	private val _stateFlow =
		suspendingIdleStateManager.observeIdleState()
			.map { it.toIdleState() }
			.flowOn(dispatcherManager.dispatcher)
	
	enum class IdleState {
		IDLE,
		NOT_IDLE
	}
}
