/*
 * Serves main code 64. It looks up statuses for the device ids in the request and streams one
 * response per device back through responseHandler. Each response carries the id and a
 * serializable copy of its status map. The flag tells the caller whether more responses follow.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import android.os.Bundle
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.domain.usecase.status.ByDeviceIds
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceStatusUseCase
import com.samsung.android.service.stplatform.entity.st.DeviceStatus
import com.samsung.android.service.stplatform.util.launchSafely
import java.util.ArrayList
import java.util.HashMap

class GetDeviceStatusProcessor(val deviceStatusUseCase: GetDeviceStatusUseCase) :
    RequestProcessor() {
    override fun execute(packageName: String, request: Request, responseHandler: (String, Response) -> Unit): Boolean {
        RequestProcessor.processorScope().launchSafely {
            // The bundle is read inside the coroutine; a request without one is treated as having
            // no ids.
            val data = request.bundle ?: Bundle()
            getDeviceStatus(data, packageName, responseHandler)
        }
        return true
    }

    suspend fun getDeviceStatus(
        data: Bundle,
        packageName: String,
        responseHandler: (String, Response) -> Unit
    ) {
        // A missing "device_id" list becomes an empty list and is passed to the use case
        // unchanged.
        val ids =
            data.getStringArrayList("device_id") ?: ArrayList()
        val deviceStatus = deviceStatusUseCase.invoke(ByDeviceIds(ids))
        val iterator = deviceStatus.iterator()
        // If the use case returns no statuses, the loop never runs and no response is sent. For
        // three statuses the flags are 0, 0, 2.
        while (iterator.hasNext()) {
            val element: DeviceStatus = iterator.next()
            // 0 while more statuses follow, 2 on the last one
            val flag = if (iterator.hasNext()) 0 else 2
            val statusBundle = Bundle()
            statusBundle.putString("device_id", element.deviceId)
            // Copying into a java.util.HashMap gives putSerializable a Serializable value,
            // whatever map type statusMap has.
            statusBundle.putSerializable("value", HashMap(element.statusMap))
            val response = Response(64, 2, flag, statusBundle)
            responseHandler.invoke(packageName, response)
        }
    }
}
