/*
 * Returns a new SchedulerManager on every invocation, and no state is shared.
 */
package com.bratelor.smartclient

import com.bratelor.smartclient.manager.scheduler.SchedulerManager

object SmartClientSchedulerManagerFactory : () -> SchedulerManager {
    override fun invoke(): SchedulerManager {
        return SchedulerManager()
    }
}
