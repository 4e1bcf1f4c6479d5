/*
 * Reactive warranty lookup for one device, returning untyped JSON from four string keys: device,
 * serial, model and country.
 */
package com.bratelor.smartclient.restclient.operation.device.warranty

import io.reactivex.Single
import com.google.gson.JsonObject

interface DeviceWarrantyPluginOperations {

    fun getDeviceWarranty(
        deviceId: String,
        serialNumber: String,
        modelCode: String,
        countryCode: String
    ): Single<JsonObject>
}
