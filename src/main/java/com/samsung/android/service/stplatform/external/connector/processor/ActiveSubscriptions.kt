/*
 * Keeps at most one running job per package name in insertion order, started by handle and stopped
 * by cancelSubscription. handle cancels and drops any earlier job for the package before storing
 * the new one, so a repeated request replaces the subscription instead of adding another.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.util.launchSafely
import kotlinx.coroutines.Job

class ActiveSubscriptions(
    val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : RequestProcessor() {
    val activeJobs = LinkedHashMap<String, Job>()

    override fun handle(packageName: String, request: Request, responseHandler: ResponseHandler): Boolean {
        cancelSubscription(packageName)
        activeJobs[packageName] = coroutineScope().launchSafely {
            collectMonitorData(packageName, responseHandler)
        }
        return true
    }

    fun cancelSubscription(packageName: String) {
        activeJobs[packageName]?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        // The entry is removed even when its job had already finished, so no stale jobs stay in
        // the map.
        activeJobs.remove(packageName)
    }

    /**
     * Returns the live map, not a copy, so callers see and change the same entries.
     */
    fun getSubscriptions() = activeJobs

    /** Cancels the package's job; the caller clears the map afterwards. */
    fun unsubscribe(packageName: String) {
        activeJobs[packageName]?.cancel()
    }
}
