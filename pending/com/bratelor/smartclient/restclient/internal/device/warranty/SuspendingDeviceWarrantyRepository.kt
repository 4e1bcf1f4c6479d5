/*
 * Performs the suspending warranty lookup by turning the caller's four strings into one POST to
 * DeviceWarrantyService. The device id becomes the path value and the other three become the JSON
 * body.
 */
package com.bratelor.smartclient.restclient.internal.device.warranty

import com.bratelor.smartclient.common.cache.CacheClearable
import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.warranty.request.DeviceWarrantyRequest
import com.bratelor.smartclient.restclient.operation.device.warranty.SuspendingDeviceWarrantyPluginOperations
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue

internal class SuspendingDeviceWarrantyRepository(
    private val deviceWarrantyPluginService: DeviceWarrantyService
) : CacheClearable, SuspendingDeviceWarrantyPluginOperations {
    override suspend fun getDeviceWarranty(
        deviceId: String,
        serialNumber: String,
        modelCode: String,
        countryCode: String
    ): SmartClientResult<JsonObject?> {
        // The service's path parameter accepts only NonBlankValue, so the raw id is converted
        // before the call.
        val nonBlankDeviceId = deviceId.toNonBlankValue()
        val request = DeviceWarrantyRequest(serialNumber, modelCode, countryCode)
        // The service result, including a possibly null JsonObject body, is returned as is.
        return deviceWarrantyPluginService.postDeviceWarranty(nonBlankDeviceId, request)
    }

    override fun clearCache() {
        // Nothing to clear
    }
}
