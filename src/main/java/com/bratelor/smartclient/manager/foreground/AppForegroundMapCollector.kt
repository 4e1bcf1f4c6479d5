/*
 * Maps the suspending manager's two foreground states onto the same-named AppForegroundManager
 * states. This happens either per emission, through a collector that forwards to upstream, or for
 * a single value, through the extension.
 */
package com.bratelor.smartclient.manager.foreground

import kotlinx.coroutines.flow.FlowCollector

public class AppForegroundMapCollector(
    public val upstream: FlowCollector<AppForegroundManager.AppForegroundState>
) : FlowCollector<SuspendingAppForegroundManager.AppForegroundState> {
    override suspend fun emit(value: SuspendingAppForegroundManager.AppForegroundState) {
        // The when covers both constants, so adding a state to the source enum fails compilation
        // here and in the extension until it is mapped.
        val mapped = when (value) {
            SuspendingAppForegroundManager.AppForegroundState.FOREGROUNDED -> AppForegroundManager.AppForegroundState.FOREGROUNDED
            SuspendingAppForegroundManager.AppForegroundState.BACKGROUNDED -> AppForegroundManager.AppForegroundState.BACKGROUNDED
        }
        upstream.emit(mapped)
    }
}

fun SuspendingAppForegroundManager.AppForegroundState.toAppForegroundState(): AppForegroundManager.AppForegroundState =
    when (this) {
        SuspendingAppForegroundManager.AppForegroundState.FOREGROUNDED -> AppForegroundManager.AppForegroundState.FOREGROUNDED
        SuspendingAppForegroundManager.AppForegroundState.BACKGROUNDED -> AppForegroundManager.AppForegroundState.BACKGROUNDED
    }
