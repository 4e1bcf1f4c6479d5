/*
 * Fetches device presentations as raw JSON through JsonDevicePresentationService, for one request
 * or for a list of them. The single lookup turns a DevicePresentationRequest into nullable
 * identifier arguments. The batch lookup runs the service call through the paged requester and
 * reshapes its result. No state is held, so clearing the cache does nothing.
 */
package com.bratelor.smartclient.restclient.internal.device.presentation

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import com.google.gson.JsonElement
import com.samsung.context.sdk.samsunganalytics.internal.sender.b_2
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.CorePagedRequester
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.operation.device.presentation.SuspendingDevicePresentationPluginOperations

internal class SuspendingDevicePresentationPluginRepository(
    private val devicePresentationPluginService: JsonDevicePresentationService,
    private val pageRequester: CorePagedRequester,
) : SuspendingDevicePresentationPluginOperations,
    CacheClearable {

    override fun clearCache() = Unit

    /**
     * Each when branch assigns all three vals, which Kotlin needs before they are read. A ByDevice
     * request sends only deviceId, a ByPresentation request sends presentationId and
     * manufacturerName, and the unused fields go as null.
     */
    override suspend fun getDevicePresentation(request: DevicePresentationRequest): SmartClientResult<JsonElement> {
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
        // The view and the location id come from the shared request type, so both variants pass
        // them.
        val view = request.devicePresentationView
        val locationId = request.locationId
        return devicePresentationPluginService.getRawDevicePresentation(
            presentationId = presentationId,
            manufacturerName = manufacturerName,
            deviceId = deviceId,
            view = view,
            locationId = locationId
        )
    }

    override suspend fun getDevicePresentations(
        requests: List<DevicePresentationRequest>,
    ): SmartClientResult<JsonElement> {
        // The service call is wrapped in a lambda and run by getAllPagesForPagedResultResponse,
        // and only the items of the result it yields are kept.
        return pageRequester.getAllPagesForPagedResultResponse<JsonElementWrapper> {
            devicePresentationPluginService.getRawDevicePresentations(requests)
        }
            .map { it.items }
            .map { b_2.g0(it) }
    }
}
