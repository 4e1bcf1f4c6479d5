/*
 * Typed form of the presentation fetches: results arrive through RxJava Single as
 * DevicePresentation models, one per request or a list for the given location ids, which default
 * to an empty list.
 */
package com.bratelor.smartclient.restclient.operation.device.presentation

import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest

import io.reactivex.Single

interface ProtectedDevicePresentationOperations {
    fun getDevicePresentation(request: DevicePresentationRequest): Single<DevicePresentation>
    fun getDevicePresentations(locationIds: List<String> = emptyList()): Single<List<DevicePresentation>>
}
