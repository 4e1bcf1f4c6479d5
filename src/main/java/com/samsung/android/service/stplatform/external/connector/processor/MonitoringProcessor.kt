/*
 * Tracks the device ids each package wants watched and runs one shared coroutine that streams
 * status changes for all of those ids together. Each handled request restarts that coroutine: sub
 * code 4 replaces the package's id list, any other sub code drops the package, and when no package
 * is left no new coroutine starts.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import android.os.Bundle
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.domain.usecase.status.MonitorDeviceStatusUseCase
import com.samsung.android.service.stplatform.util.launchSafely
import kotlinx.coroutines.Job

public class MonitoringProcessor(val monitorDeviceStatusUseCase: MonitorDeviceStatusUseCase) : RequestProcessor() {
    var monitoringJob: Job? = null
    val monitoredDevices = HashMap<String, ArrayList<String>>()

    override fun handle(packageName: String, request: Request, responseHandler: ResponseHandler): Boolean {
        val subCode = request.subCode
        val bundle = request.bundle ?: Bundle()
        // A running loop fixes its id list when it starts, so it must be cancelled and relaunched
        // to pick up the changed set.
        if (monitoringJob?.isActive == true) {
            monitoringJob?.cancel()
        }
        val map = monitoredDevices
        if (subCode == 4) {
            // A missing "device_id" list registers the package with no ids, and the loop still
            // runs for the other packages.
            map[packageName] = bundle.getStringArrayList("device_id") ?: ArrayList()
        } else {
            map.remove(packageName)
            // Example: when the last package leaves, the map is empty, the old job stays cancelled
            // and nothing replaces it.
            if (map.isEmpty()) {
                return true
            }
        }
        monitoringJob = coroutineScope().launchSafely {
            monitorDeviceStatusLoop(responseHandler)
        }
        return true
    }

    /**
     * Watches the devices of all packages at once and sends each status change, as Response(512, 2)
     * with "device_id" and the status map under "value", to every package that watches that device.
     */
    suspend fun monitorDeviceStatusLoop(responseHandler: ResponseHandler) {
        // distinct keeps a device watched by two packages from being requested twice.
        val deviceIds = monitoredDevices.values.flatten().distinct()
        monitorDeviceStatusUseCase.monitorDeviceStatus(deviceIds).collect { deviceStatus ->
            monitoredDevices.filterValues { deviceStatus.deviceId in it }.keys.forEach { packageName ->
                val data = Bundle().apply {
                    putString("device_id", deviceStatus.deviceId)
                    putSerializable("value", HashMap(deviceStatus.statusMap))
                }
                responseHandler(packageName, Response(512, 2, data))
            }
        }
    }
}
