/*
 * Builds the real DeviceWarrantyPluginOperations only on the first getDeviceWarranty call, and
 * then forwards every call to it. The instance is created when the method is called, not when the
 * wrapper is built and not when the Single is subscribed.
 */
package com.bratelor.smartclient.restclient.operation.device.warranty

import io.reactivex.Single
import com.google.gson.JsonObject

open class DeviceWarrantyPluginOperations_LazyWrappable(
    private val provider: () -> DeviceWarrantyPluginOperations,
) : DeviceWarrantyPluginOperations {
    /**
     * Kotlin's lazy is synchronized by default, so the provider runs once even across threads; it
     * runs again only if it throws.
     */
    private val providerValue: DeviceWarrantyPluginOperations by lazy { provider.invoke() }
    
    
    override fun getDeviceWarranty(deviceId: String, serialNumber: String, modelCode: String, countryCode: String): Single<JsonObject> {
        return providerValue.getDeviceWarranty(deviceId, serialNumber, modelCode, countryCode)
    }
}
