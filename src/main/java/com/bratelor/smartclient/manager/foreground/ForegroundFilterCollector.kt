/*
 * Passes FOREGROUNDED to upstream and drops BACKGROUNDED, so downstream only ever receives
 * FOREGROUNDED.
 */
package com.bratelor.smartclient.manager.foreground

import kotlinx.coroutines.flow.FlowCollector

internal class ForegroundFilterCollector(
    val upstream: FlowCollector<SuspendingAppForegroundManager.AppForegroundState>
) : FlowCollector<SuspendingAppForegroundManager.AppForegroundState> {
    override suspend fun emit(value: SuspendingAppForegroundManager.AppForegroundState) {
        // Nothing is emitted for other values, and the collector keeps no state between calls.
        if (value == SuspendingAppForegroundManager.AppForegroundState.FOREGROUNDED) {
            upstream.emit(value)
        }
    }
}
