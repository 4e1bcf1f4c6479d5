/*
 * Declares a two-valued screen interactivity state that callers can observe as a StateFlow or
 * check once as a boolean.
 */
package com.bratelor.smartclient.manager.interactive

import kotlinx.coroutines.flow.StateFlow

interface SuspendingInteractiveStateManager {
    enum class InteractiveState {
        INTERACTIVE,
        NON_INTERACTIVE
    }

    fun getStateFlow(): StateFlow<InteractiveState>
    fun isInteractive(): Boolean
}
