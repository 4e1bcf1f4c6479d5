/*
 * Adapts the coroutine foreground manager for RxJava callers. The state flow is mapped into this
 * class's own enum, and both flows are exposed as Observables that run on the dispatcher from the
 * dispatcher manager.
 */
package com.bratelor.smartclient.manager.foreground

import io.reactivex.Observable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import dispatcher.DispatcherManager

class AppForegroundManager(
    private val suspendingManager: SuspendingAppForegroundManager,
    dispatcherManager: DispatcherManager
) {
    val foregroundState: Observable<AppForegroundState> =
        suspendingManager
            .foregroundState
            .map { it.toAppForegroundState() }
            .asObservable(dispatcherManager.dispatcher)

    val foregroundChanges: Observable<Unit> =
        suspendingManager.foregroundChanges.asObservable(dispatcherManager.dispatcher)

    enum class AppForegroundState {
        BACKGROUNDED,
        FOREGROUNDED
    }
}
