/*
 * Defers building a ProtectedDevicePresentationOperations until one of its calls is made. The
 * lazy() extension wraps a provider function, and each typed call is forwarded unchanged to the
 * one instance it yields.
 */
package com.bratelor.smartclient.restclient.operation.device.presentation

import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest

import io.reactivex.Single

fun (() -> ProtectedDevicePresentationOperations).lazy(): ProtectedDevicePresentationOperations  = ProtectedDevicePresentationOperations_LazyWrappable(this)

open class ProtectedDevicePresentationOperations_LazyWrappable(private val provider: () -> ProtectedDevicePresentationOperations) : ProtectedDevicePresentationOperations {
    // The wrapped operations are obtained from the provider on first use only.
    private val providerValue by lazy { provider() }

    // Kotlin's default lazy is synchronized, so the provider runs at most once per wrapper even
    // under concurrent calls. If the provider throws, the next call tries it again.
    override fun getDevicePresentation(request: DevicePresentationRequest): Single<DevicePresentation> =
        providerValue.getDevicePresentation(request)

    override fun getDevicePresentations(locationIds: List<String>): Single<List<DevicePresentation>> =
        providerValue.getDevicePresentations(locationIds)
}
