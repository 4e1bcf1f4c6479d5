/*
 * Produces a new SuspendingIdleStateManagerImpl on each invocation, and the factory object keeps
 * no state.
 */
package com.bratelor.smartclient

import com.bratelor.smartclient.manager.idle.SuspendingIdleStateManagerImpl

object SmartClientIdleStateManagerFactory : () -> SuspendingIdleStateManagerImpl {

    override fun invoke(): SuspendingIdleStateManagerImpl {
        return SuspendingIdleStateManagerImpl()
    }
}
