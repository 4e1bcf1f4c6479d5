/*
 * Starts a background refresh of user data for each request, skipped while the timing checker
 * reports it is too soon, and handle returns true without waiting for it.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataUseCase
import com.samsung.android.service.stplatform.util.launchSafely

class RefreshDataProcessor(
    val timingChecker: DataReloadTimingChecker,
    val refreshUserDataUseCase: RefreshUserDataUseCase,
) : RequestProcessor() {
    override fun handle(packageName: String, request: Request, responseHandler: ResponseHandler): Boolean {
        coroutineScope().launchSafely {
            refreshData()
        }
        return true
    }

    suspend fun refreshData() {
        // The check runs inside the coroutine, so it uses the time the job runs, not the time the
        // request arrived.
        if (timingChecker.isNotYet()) {
            return
        }
        refreshUserDataUseCase.refreshUserData(false)
    }
}
