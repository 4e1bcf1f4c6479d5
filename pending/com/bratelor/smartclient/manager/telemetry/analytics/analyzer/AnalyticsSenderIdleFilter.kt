/*
 * Gates sender ticks on idle state: at each emit it reads the current value from the manager's
 * suspending idle-state manager. It forwards the tick for any state other than IDLE and drops it
 * when idle.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.analyzer

import com.bratelor.smartclient.manager.idle.SuspendingIdleStateManager
import kotlinx.coroutines.flow.FlowCollector

class AnalyticsSenderIdleFilter(
    val upstream: FlowCollector<Unit>,
    val analyticsManager: BaseAnalyticsManager,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val idleState = analyticsManager.idleStateManager.suspendingManager.idleState.value
        if (idleState != SuspendingIdleStateManager.IdleState.IDLE) {
            upstream.emit(value)
        }
    }

}
