/*
 * Fetches device presentations as typed DevicePresentation models through
 * DevicePresentationService, for one request or for a list of them. The single lookup turns a
 * DevicePresentationRequest into nullable identifier arguments plus a view and a location id. The
 * batch lookup runs the service call through the paged requester and returns the items it
 * collects. Nothing is cached, so clearing the cache does nothing.
 */
package com.bratelor.smartclient.restclient.internal.device.presentation

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.CorePagedRequester
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest
import com.bratelor.smartclient.restclient.operation.device.presentation.SuspendingProtectedDevicePresentationOperations

internal class SuspendingProtectedDevicePresentationRepository(
    private val devicePresentationService: DevicePresentationService,
    private val pageRequester: CorePagedRequester,
) : SuspendingProtectedDevicePresentationOperations,
    CacheClearable {

    override fun clearCache() = Unit

    /**
     * Exactly one identifier set is filled. ByDevice yields deviceId with the other two null, and
     * ByPresentation yields presentationId and manufacturerName with deviceId null. The service
     * receives all five arguments either way.
     */
    override suspend fun getDevicePresentation(request: DevicePresentationRequest): SmartClientResult<DevicePresentation> {
        val presentationId: String?
        val manufacturerName: String?
        val deviceId: String?
        when (request) {
            is DevicePresentationRequest.ByDevice -> {
                deviceId = request.deviceId
                presentationId = null
                manufacturerName = null
            }
            is DevicePresentationRequest.ByPresentation -> {
                presentationId = request.presentationId
                manufacturerName = request.manufacturerName
                deviceId = null
            }
        }

        val view = request.devicePresentationView
        val locationId = request.locationId
        return devicePresentationService.getDevicePresentation(
            presentationId = presentationId,
            manufacturerName = manufacturerName,
            deviceId = deviceId,
            view = view,
            locationId = locationId
        )
    }

    override suspend fun getDevicePresentations(requests: List<DevicePresentationRequest>): SmartClientResult<List<DevicePresentation>> {
        // The type argument tells the paged helper to expect DevicePresentation pages, and mapping
        // to items drops the page wrapper and leaves a plain list.
        return pageRequester.getAllPagesForPagedResultResponse<DevicePresentation> {
            devicePresentationService.getDevicePresentations(requests)
        }
            .map { it.items }
    }
}
