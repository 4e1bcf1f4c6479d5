/*
 * Creates a new SuspendingAppForegroundManagerImpl on each invocation, so callers that need one
 * shared instance must keep it themselves.
 */
package com.bratelor.smartclient

import com.bratelor.smartclient.manager.foreground.SuspendingAppForegroundManagerImpl

object SmartClientAppForegroundManagerFactory : () -> SuspendingAppForegroundManagerImpl {

    override fun invoke(): SuspendingAppForegroundManagerImpl {
        return SuspendingAppForegroundManagerImpl()
    }
}
