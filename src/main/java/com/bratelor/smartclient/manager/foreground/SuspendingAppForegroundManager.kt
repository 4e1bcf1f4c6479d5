/*
 * Coroutine contract for app foreground tracking: the current state as a StateFlow, a boolean
 * snapshot of it, and a flow of change signals.
 */
package com.bratelor.smartclient.manager.foreground

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SuspendingAppForegroundManager {
    val foregroundState: StateFlow<AppForegroundState>

    val isForeground: Boolean

    val foregroundChanges: Flow<Unit>

    enum class AppForegroundState {
        BACKGROUNDED,
        FOREGROUNDED
    }
}
