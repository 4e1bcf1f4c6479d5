/*
 * Presentation lookups: a Single holding the presentations for a list of location IDs, and one
 * presentation per request through a QueryRequest imported as Query.
 */
package com.bratelor.smartclient.restclient.operation.device.presentation

import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest
import io.reactivex.Single
import query.QueryRequest as Query

interface DevicePresentationOperations {

    /**
     * locationIds defaults to an empty list when callers omit it.
     */
    fun getDevicePresentations(locationIds: List<String> = emptyList()): Single<List<DevicePresentation>>

    fun getDevicePresentation(request: DevicePresentationRequest): Query<DevicePresentation>
}
