/*
 * Exposes the protected device presentation operations by forwarding each one to
 * SuspendingProtectedDevicePresentationRepository, which turns a request into service keys or
 * gathers every page of a batch.
 */
package com.bratelor.smartclient.restclient.internal.device.presentation

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest
import com.bratelor.smartclient.restclient.operation.device.presentation.SuspendingProtectedDevicePresentationOperations

/**
 * Passes every call straight to the protected repository and returns its result unchanged. It
 * holds no cache of its own, so clearCache does nothing.
 */
internal class ProtectedDevicePresentationDelegate(
    private val suspendingProtectedDevicePresentationRepository: SuspendingProtectedDevicePresentationRepository,
) : SuspendingProtectedDevicePresentationOperations,
    CacheClearable {

    /**
     * The repository's clearCache is also empty, so no presentation data is cached along this
     * path.
     */
    override fun clearCache() = Unit

    /**
     * The repository sends deviceId for ByDevice, or presentationId and manufacturerName for
     * ByPresentation, with the other keys null.
     */
    override suspend fun getDevicePresentation(request: DevicePresentationRequest): SmartClientResult<DevicePresentation> =
        suspendingProtectedDevicePresentationRepository.getDevicePresentation(request)

    /**
     * The repository follows all pages and returns their items joined into one list.
     */
    override suspend fun getDevicePresentations(requests: List<DevicePresentationRequest>): SmartClientResult<List<DevicePresentation>> =
        suspendingProtectedDevicePresentationRepository.getDevicePresentations(requests)
}
