/*
 * Mirrors DevicePresentationOperations as suspend functions, with each result wrapped in
 * SmartClientResult instead of a Single or QueryRequest.
 */
package com.bratelor.smartclient.restclient.operation.device.presentation

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest

interface SuspendingDevicePresentationOperations {

    /**
     * As in the callback version, omitting locationIds passes an empty list.
     */
    suspend fun getDevicePresentations(locationIds: List<String> = emptyList()): SmartClientResult<List<DevicePresentation>>

    suspend fun getDevicePresentation(request: DevicePresentationRequest): SmartClientResult<DevicePresentation>
}
