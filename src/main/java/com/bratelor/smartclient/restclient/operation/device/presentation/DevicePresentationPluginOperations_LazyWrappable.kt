/*
 * Defers building a DevicePresentationPluginOperations until one of its calls is made. The lazy()
 * extension wraps a provider function, and each call forwards unchanged to the one instance the
 * provider yields.
 */
package com.bratelor.smartclient.restclient.operation.device.presentation

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest

import io.reactivex.Single

fun (() -> DevicePresentationPluginOperations).lazy(): DevicePresentationPluginOperations  = DevicePresentationPluginOperations_LazyWrappable(this)

open class DevicePresentationPluginOperations_LazyWrappable(private val provider: () -> DevicePresentationPluginOperations) : DevicePresentationPluginOperations {
    // The wrapped operations are obtained from the provider on first use only.
    private val providerValue by lazy { provider() }

    override fun getDevicePresentation(request: DevicePresentationRequest): Single<JsonObject?> =
        providerValue.getDevicePresentation(request)

    // No default is written here, because a Kotlin override takes the interface's default. Callers
    // that omit locationIds on this wrapper still pass an empty list.
    override fun getDevicePresentations(locationIds: List<String>): Single<JsonArray?> =
        providerValue.getDevicePresentations(locationIds)
}
