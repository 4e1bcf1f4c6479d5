/*
 * Declares a readable and observable idle state with two values, IDLE and NOT_IDLE.
 */
package com.bratelor.smartclient.manager.idle

import kotlinx.coroutines.flow.StateFlow

interface SuspendingIdleStateManager {

    fun observeIdleState(): StateFlow<IdleState>

    enum class IdleState {
        IDLE,
        NOT_IDLE
    }

    fun isIdle(): Boolean
}
