/*
 * Keeps, for each calling package, a list of device ids to watch, and runs one coroutine that
 * streams status updates for all of them together. Each execute call cancels the running job,
 * updates the map and launches a new job over the combined ids unless no package remains. Each
 * update is sent back to every package whose list holds that device.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import android.os.Bundle
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.domain.usecase.status.MonitorDeviceStatusUseCase
import com.samsung.android.service.stplatform.util.safeLaunch
import device.DeviceStatus
import kotlinx.coroutines.Job

/**
 * Processor responsible for monitoring the status information of devices registered by external clients.
 */
class MonitorDeviceStatusProcessor(
    private val monitorDeviceStatusUseCase: MonitorDeviceStatusUseCase,
) : RequestProcessor() {
    lateinit var monitoringJob: Job
    /**
     * Maps each package name to the device ids it asked for.
     */
    private var packageMap = hashMapOf<String, ArrayList<String>>()

    override fun execute(packageName: String, request: Request, responseHandler: ResponseHandler): Boolean {
        val subCode = request.subCode
        val inputBundle = request.bundle ?: Bundle()

        // cancel the previous job
        cancelMonitoringJob()

        // Subcode 4 replaces this package's list, and a missing device_id array registers an empty
        // list; any other subcode unregisters the package.
        if (subCode == 4) {
            packageMap.put(packageName, inputBundle.getStringArrayList("device_id") ?: arrayListOf())
        } else {
            packageMap.remove(packageName)
            // With no packages left, the old job stays cancelled and no new one starts.
            if (packageMap.isEmpty()) return true
        }

        monitoringJob = safeLaunch(scope) {
            // Collect the status information for the registered devices.
            observeDeviceStatus(responseHandler)
        }

        return true
    }

    suspend fun observeDeviceStatus(responseHandler: ResponseHandler) {
        val allDeviceIds = mutableListOf<String>()
        packageMap.values.forEach { deviceIds ->
            allDeviceIds.addAll(deviceIds)
        }
        // Duplicates are dropped, so lists [a, b] and [b] monitor [a, b].
        monitorDeviceStatusUseCase.monitor(allDeviceIds.distinct()).collect { deviceStatus ->
            notifyMatchingPackages(deviceStatus, responseHandler)
        }
    }

    /**
     * A device listed by two packages yields two responses, one per package.
     */
    private fun notifyMatchingPackages(deviceStatus: DeviceStatus, responseHandler: ResponseHandler) {
        packageMap.forEach { (packageName, deviceIds) ->
            if (deviceIds.contains(deviceStatus.deviceId)) {
                val data = Bundle().apply {
                    putString("device_id", deviceStatus.deviceId)
                    putSerializable("value", HashMap(deviceStatus.status))
                }
                responseHandler.invoke(packageName, Response(512, 2, data))
            }
        }
    }

    fun cancelMonitoringJob() {
        // The lateinit check avoids an exception when cancel runs before the first launch.
        if (::monitoringJob.isInitialized && monitoringJob.isActive) {
            monitoringJob.cancel()
        }
    }
}
