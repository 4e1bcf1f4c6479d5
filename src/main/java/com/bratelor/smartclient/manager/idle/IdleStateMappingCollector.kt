/*
 * Converts the suspending manager's idle states to IdleStateManager.IdleState, either one value at
 * a time through the extension or by wrapping a collector that receives each converted value.
 */
package com.bratelor.smartclient.manager.idle

import kotlinx.coroutines.flow.FlowCollector

class IdleStateMappingCollector(
	private val upstream: FlowCollector<IdleStateManager.IdleState>
) : FlowCollector<SuspendingIdleStateManager.IdleState> {
	override suspend fun emit(value: SuspendingIdleStateManager.IdleState) {
		upstream.emit(value.toIdleState())
	}
}

fun SuspendingIdleStateManager.IdleState.toIdleState(): IdleStateManager.IdleState {
	return when (this) {
		SuspendingIdleStateManager.IdleState.IDLE -> IdleStateManager.IdleState.IDLE
		SuspendingIdleStateManager.IdleState.NOT_IDLE -> IdleStateManager.IdleState.NOT_IDLE
	}
}
