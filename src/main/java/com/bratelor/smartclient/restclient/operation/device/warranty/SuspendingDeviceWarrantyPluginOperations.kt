/*
 * Coroutine form of the device warranty lookup: it takes the same four string keys, suspends, and
 * returns the JSON wrapped in SmartClientResult.
 */
package com.bratelor.smartclient.restclient.operation.device.warranty

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult

interface SuspendingDeviceWarrantyPluginOperations {

    suspend fun getDeviceWarranty(
        deviceId: String,
        serialNumber: String,
        modelCode: String,
        countryCode: String
    ): SmartClientResult<JsonObject>
}
