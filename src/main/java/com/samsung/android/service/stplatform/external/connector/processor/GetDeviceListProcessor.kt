/*
 * Serves main code 32. It refreshes user data unless the last load is within the stored interval,
 * in which case it replies success without refreshing. The check and the refresh run in a
 * coroutine on the processor scope, and exactly one response is sent on each path.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataUseCase
import kotlinx.coroutines.launch

class GetDeviceListProcessor(
    val timingChecker: DataReloadTimingChecker,
    val userDataUseCase: RefreshUserDataUseCase
) : RequestProcessor() {
    override fun execute(packageName: String, request: Request, responseHandler: (String, Response) -> Unit): Boolean {
        RequestProcessor.processorScope().launch {
            refreshUserData(packageName, responseHandler)
        }

        return true
    }

    suspend fun refreshUserData(packageName: String, responseHandler: (String, Response) -> Unit) {
        // A recent load counts as success, so a fresh refresh is skipped but the caller still gets
        // status 2.
        if (timingChecker.isNotYet()) {
            val response = Response(32, 2)
            responseHandler(packageName, response)
            return
        }

        try {
            userDataUseCase.refreshUserData(false)
        } catch (e: Throwable) {
            val response = Response(32, 4)
            responseHandler(packageName, response)
            return
        }
        val response = Response(32, 2)
        responseHandler(packageName, response)
        return
    }
}
