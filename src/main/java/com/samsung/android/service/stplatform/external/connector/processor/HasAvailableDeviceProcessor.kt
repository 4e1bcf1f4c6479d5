/*
 * Answers whether the calling package has any available device, keeping one pending query job per
 * package so a repeat request or cancelSubscription can stop it. Each request also starts a
 * user-data refresh that runs on its own.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataUseCase
import com.samsung.android.service.stplatform.util.launchSafely
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first

class HasAvailableDeviceProcessor(
    private val jobScheduler: DataReloadTimingChecker,
    private val deviceListUseCase: GetAvailableDevicesUseCase,
    private val hasAvailableDeviceUseCase: RefreshUserDataUseCase,
) : RequestProcessor() {
    /**
     * Keyed by package name; holds the query job last started for it.
     */
    private val activeJobs = mutableMapOf<String, Job?>()

    override fun handle(
        packageName: String,
        request: Request,
        responseHandler: (String, Response) -> Unit,
    ): Boolean {
        // A new request for the same package replaces the previous pending job.
        activeJobs.remove(packageName)?.cancel()
        // Not stored in activeJobs, so cancelling a package does not stop this refresh, and the
        // query below does not wait for it.
        processorScope().launchSafely {
            hasAvailableDeviceUseCase.refreshUserData()
        }
        activeJobs[packageName] = processorScope().launchSafely {
            val devices = deviceListUseCase.getAvailableDevices(packageName, null).first()
            // Sends true when the first emitted device list is non-empty.
            responseHandler.invoke(packageName, Response(devices.isNotEmpty()))
        }
        return true
    }

    fun getSchedules() = activeJobs

    fun cancelSubscription(packageName: String) {
        activeJobs.remove(packageName)?.cancel()
    }
}
