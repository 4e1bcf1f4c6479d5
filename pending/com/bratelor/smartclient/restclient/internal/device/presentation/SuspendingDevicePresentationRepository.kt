/*
 * Looks up device presentations through an injected service, either one presentation for a request
 * or a list filtered by location ids. The single lookup turns the request's variant into three
 * nullable identifiers and returns the service result directly. The list lookup hands the page
 * requester a fetch lambda plus the DevicePresentation class, then keeps only the paged result's
 * items.
 */
package com.bratelor.smartclient.restclient.internal.device.presentation

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.model.core.PagedResult
import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest
import com.bratelor.smartclient.restclient.operation.device.presentation.SuspendingDevicePresentationOperations
import network.unwrap
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingDevicePresentationRepository(
    private val devicePresentationService: DevicePresentationService,
    private val pageRequester: SuspendingPageRequester
) : SuspendingDevicePresentationOperations, Repository {
    override suspend fun getDevicePresentation(request: DevicePresentationRequest): SmartClientResult<DevicePresentation> {
        // All three start null so the service gets only the variant's identifiers, e.g. ByDevice
        // sends deviceId with presentationId and presentationVersion null.
        var presentationId: String? = null
        var presentationVersion: String? = null
        var deviceId: String? = null
        when (request) {
            is DevicePresentationRequest.ByDevice ->
                deviceId = request.deviceId
            is DevicePresentationRequest.ByPresentation -> {
                presentationId = request.presentationId
                presentationVersion = request.presentationVersion
            }
        }
        // Locale and extended-content flags are passed for either variant.
        return devicePresentationService.getDevicePresentation(
            presentationId = presentationId,
            presentationVersion = presentationVersion,
            deviceId = deviceId,
            currentLocale = request.currentLocale,
            extendedContent = request.extendedContent
        )
    }

    /**
     * A null locationIds is forwarded unchanged to the service.
     */
    override suspend fun getDevicePresentations(locationIds: List<String>?): SmartClientResult<List<DevicePresentation>> =
        pageRequester.requestAllPages(
            {
                devicePresentationService.getDevicePresentations(locationIds)
                    .flatMapSuspending { response ->
                        try {
                            // Any throwable, including one from unwrap, becomes a failure result
                            // instead of escaping the requester.
                            response.unwrap<PagedResult<DevicePresentation>>().toSmartClientResult()
                        } catch (e: Throwable) {
                            e.toSmartClientResult()
                        }
                    }
            },
            DevicePresentation::class.java
        ).mapSuspending { results -> results.items }
}
