/*
 * Forwards both presentation calls to the instance built by provider on the first call and reused
 * after that.
 */
package com.bratelor.smartclient.restclient.operation.device.presentation

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest

open class DevicePresentationOperations_LazyWrappable(private val provider: Function0<DevicePresentationOperations>) : DevicePresentationOperations {

    private val providerValue: DevicePresentationOperations by lazy(provider::invoke)

    /**
     * No default is written here because Kotlin forbids defaults on overrides; calls through this
     * class still get emptyList() from the interface.
     */
    override fun getDevicePresentations(locationIds: List<String>) =
        providerValue.getDevicePresentations(locationIds)

    override fun getDevicePresentation(request: DevicePresentationRequest) =
        providerValue.getDevicePresentation(request)
}
