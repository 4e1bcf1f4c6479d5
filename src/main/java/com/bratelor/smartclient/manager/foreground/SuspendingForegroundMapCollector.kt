/*
 * Turns every foreground state into Unit for upstream, so downstream learns that a state arrived
 * but not which one.
 */
package com.bratelor.smartclient.manager.foreground

import kotlinx.coroutines.flow.FlowCollector

internal class SuspendingForegroundMapCollector(
    val upstream: FlowCollector<Unit>
) : FlowCollector<SuspendingAppForegroundManager.AppForegroundState> {
    override suspend fun emit(value: SuspendingAppForegroundManager.AppForegroundState) {
        upstream.emit(Unit)
    }
}
