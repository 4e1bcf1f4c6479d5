/*
 * Coroutine counterpart of the typed presentation fetches: each call suspends and returns a
 * SmartClientResult holding one DevicePresentation or a list of them, with location ids defaulting
 * to an empty list.
 */
package com.bratelor.smartclient.restclient.operation.device.presentation

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest

interface SuspendingProtectedDevicePresentationOperations {
    suspend fun getDevicePresentation(request: DevicePresentationRequest): SmartClientResult<DevicePresentation>
    suspend fun getDevicePresentations(locationIds: List<String> = emptyList()): SmartClientResult<List<DevicePresentation>>
}
