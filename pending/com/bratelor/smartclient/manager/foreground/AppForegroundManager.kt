package com.bratelor.smartclient.manager.foreground

import ge.g_2
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.f_2
import dispatcher.DispatcherManager

class AppForegroundManager(
    private val suspendingManager: SuspendingAppForegroundManager,
    dispatcherManager: DispatcherManager
) {
    val foregroundState: g_2<AppForegroundState> = f_2.a(
        suspendingManager
            .foregroundState
            .map { it.toAppForegroundState() },
        dispatcherManager.dispatcher
    )

    val foregroundChanges: g_2<Unit> =
        f_2.a(suspendingManager.foregroundChanges, dispatcherManager.dispatcher)

    /**
     * Has the same constants as SuspendingAppForegroundManager.AppForegroundState, whose values
     * are mapped into it above.
     */
    enum class AppForegroundState {
        BACKGROUNDED,
        FOREGROUNDED
    }
}
